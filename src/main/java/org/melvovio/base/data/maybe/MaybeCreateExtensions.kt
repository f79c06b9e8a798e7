/*
 * Builds Maybe values directly, or by running an action and capturing whatever it throws as an
 * Error.
 */
package org.melvovio.base.data.maybe

fun <T> Maybe.Companion.success(
    value: T,
): Maybe.Success<T> = Maybe.Success(
    value = value,
)

fun Maybe.Companion.error(
    throwable: Throwable,
): Maybe.Error = Maybe.Error(
    throwable = throwable
)

inline fun <T> tryOrError(
    onThrow: (Throwable) -> Unit = {},
    finally: () -> Unit = {},
    action: () -> T,
): Maybe<T> = try {
    Maybe.success(
        value = action(),
    )
} catch (th: Throwable) {
    // onThrow runs before the Error is built. If onThrow itself throws, that exception escapes,
    // and finally still runs.
    onThrow(th)
    Maybe.error(
        throwable = th,
    )
} finally {
    finally()
}
