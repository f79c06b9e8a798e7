/*
 * Turns a nullable value into a Maybe: a success when it is non-null, otherwise whatever ifNull
 * returns, by default an IllegalStateException error.
 */
package org.melvovio.base.data.maybe

inline fun <T> Maybe.Companion.notNullOrError(
    valueOrNull: T?,
    ifNull: () -> Maybe<T> = { error(IllegalStateException("valueOrNull is null")) },
): Maybe<T> = if (valueOrNull != null) {
    success(valueOrNull)
} else {
    ifNull()
}

/**
 * Receiver form that passes the value and ifNull on to the companion function.
 */
inline fun <T> T?.notNullOrError(
    ifNull: () -> Maybe<T> = { Maybe.error(IllegalStateException("valueOrNull is null")) },
): Maybe<T> = Maybe.notNullOrError(this, ifNull)
