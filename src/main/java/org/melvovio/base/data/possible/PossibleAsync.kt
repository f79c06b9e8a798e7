package org.melvovio.base.data.possible

interface PossibleAsync<T : Any> {

    /**
     * T is non-null, so a missing value is reported through ifValueNotExists rather than null.
     */
    suspend fun <R> checkPossible(
        ifValueExists: suspend (T) -> R,
        ifValueNotExists: suspend () -> R,
    ): R

}
