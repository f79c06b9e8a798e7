/*
 * Folds a Maybe into one result by running the branch that matches its variant.
 */
package org.melvovio.base.data.maybe

inline fun <T, R> Maybe<T>.checkMaybe(
    ifSuccess: (T) -> R,
    ifError: (Throwable) -> R,
): R = when (this) {
    is Maybe.Success<T> -> ifSuccess(value)
    is Maybe.Error -> ifError(throwable)
}
