/*
 * Pulls one side out of a Maybe, and gives null when the Maybe holds the other variant.
 */
package org.melvovio.base.data.maybe

import org.melvovio.base.extensions.it

/**
 * An Error gives null, so when T is nullable a null result does not tell the two cases apart.
 */
inline fun <T, R> Maybe<T>.ifSuccess(action: (T) -> R): R? =
    checkMaybe(
        ifSuccess = action,
        ifError = { null },
    )

inline fun <T, R> Maybe<T>.ifError(action: (Throwable) -> R): R? =
    checkMaybe(
        ifSuccess = { null },
        ifError = action,
    )

fun <T : Any> Maybe<T>.takeIfSuccess(): T? =
    ifSuccess(::it)

fun <T> Maybe<T>.takeIfError(): Throwable? =
    ifError(::it)
