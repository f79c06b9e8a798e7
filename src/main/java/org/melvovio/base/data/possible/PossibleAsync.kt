package org.melvovio.base.data.possible

interface PossibleAsync<T> {

    /**
     * A stored null is a value, so a missing value is reported through ifValueNotExists instead.
     */
    suspend fun <R> checkPossible(
        ifValueExists: suspend (T) -> R,
        ifValueNotExists: suspend () -> R,
    ): R

}
