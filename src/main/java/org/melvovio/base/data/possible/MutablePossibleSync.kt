/*
 * Synchronous counterpart: when no value exists, get calls the initializer, stores its result via
 * set, and returns it.
 */
package org.melvovio.base.data.possible

import org.melvovio.base.extensions.it

interface MutablePossibleSync<T> : PossibleSync<T> {

    fun set(value: T)

}

fun <T> MutablePossibleSync<T>.get(
    valueToInitializeIfEmpty: () -> T,
): T = checkPossible(
    ifValueExists = ::it,
    ifValueNotExists = {
        valueToInitializeIfEmpty()
            .also { set(it) }
    }
)
