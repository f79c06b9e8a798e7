/*
 * Reads a Maybe through an exhaustive when over its two cases. Depending on the accessor, the
 * result is the value, the throwable, a caller-supplied fallback, null, or an
 * IllegalStateException raised by error().
 */
package org.melvovio.base.data.maybe

fun Maybe<*>.isSuccess(): Boolean =
    when (this) {
        is Maybe.Success -> true
        is Maybe.Error -> false
    }

inline fun <T> Maybe<T>.valueOrElse(
    ifError: (Throwable) -> T,
): T =
    when (this) {
        is Maybe.Success -> value
        is Maybe.Error -> ifError(throwable)
    }

inline fun <T> Maybe<T>.errorOrElse(
    ifSuccess: (T) -> Throwable,
): Throwable =
    when (this) {
        is Maybe.Success -> ifSuccess(value)
        is Maybe.Error -> throwable
    }

/**
 * Null is ambiguous when T is nullable: a Success holding null also yields null here.
 */
val <T> Maybe<T>.valueOrNull: T?
    get() = when (this) {
        is Maybe.Success -> value
        is Maybe.Error -> null
    }

val <T> Maybe<T>.errorOrNull: Throwable?
    get() = when (this) {
        is Maybe.Success -> null
        is Maybe.Error -> throwable
    }

/**
 * On Error this throws an IllegalStateException that carries only a message and not the stored
 * throwable as its cause.
 */
val <T> Maybe<T>.valueOrThrow: T
    get() = when (this) {
        is Maybe.Success -> value
        is Maybe.Error -> error("There is no value: is error")
    }

val <T> Maybe<T>.errorOrThrow: Throwable
    get() = when (this) {
        is Maybe.Success -> error("There is no error: is success")
        is Maybe.Error -> throwable
    }
