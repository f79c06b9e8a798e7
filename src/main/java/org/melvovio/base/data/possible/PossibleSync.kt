/*
 * Exposes a possibly absent value by letting implementations choose which branch to call.
 */
package org.melvovio.base.data.possible

interface PossibleSync<T> {

    fun <R> checkPossible(
        ifValueExists: (T) -> R,
        ifValueNotExists: () -> R,
    ): R

}
