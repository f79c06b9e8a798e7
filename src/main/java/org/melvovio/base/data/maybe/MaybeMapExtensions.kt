/*
 * Transforms a Maybe's success value or its throwable, and leaves the other variant's content as
 * it is.
 */
package org.melvovio.base.data.maybe

/**
 * An exception thrown by converter reaches the caller instead of becoming an Error.
 */
inline fun <T, R> Maybe<T>.map(converter: (T) -> R): Maybe<R> =
    when (this) {
        is Maybe.Success<T> -> Maybe.success(converter(value))
        is Maybe.Error -> Maybe.error(throwable)
    }

/**
 * Success's value is turned into another Maybe; Error passes through.
 */
inline fun <T, R> Maybe<T>.mapMaybe(converter: (T) -> Maybe<R>): Maybe<R> =
    when (this) {
        is Maybe.Success<T> -> converter(value)
        is Maybe.Error -> Maybe.error(throwable)
    }

/**
 * A Success is wrapped again with the same value, and converter runs only for an Error.
 */
inline fun <T> Maybe<T>.mapError(converter: (Throwable) -> Throwable): Maybe<T> =
    when (this) {
        is Maybe.Success<T> -> Maybe.success(value)
        is Maybe.Error -> Maybe.error(converter(throwable))
    }
