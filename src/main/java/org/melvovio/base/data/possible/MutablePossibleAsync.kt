/*
 * Adds writing to PossibleAsync, so get can return the held value or compute, store and return one
 * when none exists.
 */
package org.melvovio.base.data.possible

interface MutablePossibleAsync<T> : PossibleAsync<T> {

    fun set(value: T)

}

suspend fun <T> MutablePossibleAsync<T>.get(
    valueToInitializeIfEmpty: suspend () -> T,
): T = checkPossible(
    ifValueExists = { it },
    ifValueNotExists = {
        valueToInitializeIfEmpty()
            .also { set(it) }
    }
)
