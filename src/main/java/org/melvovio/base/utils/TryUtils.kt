/*
 * Runs a block inside try/catch/finally, turning any Throwable, errors included, into a fallback
 * value, null or false; the finally lambda runs after either outcome.
 */
package org.melvovio.base.utils

inline fun <R> tryOrElse(
    action: () -> R,
    onThrow: (Throwable) -> R,
    finally: () -> Unit = {}
): R = try {
    action.invoke()
} catch (th: Throwable) {
    onThrow.invoke(th)
} finally {
    finally.invoke()
}


inline fun <R> tryOrNull(
    onThrow: (Throwable) -> Unit = {},
    finally: () -> Unit = {},
    action: () -> R
): R? = try {
    action.invoke()
} catch (throwable: Throwable) {
    onThrow.invoke(throwable)
    // A null from action looks the same, so only onThrow tells a failure apart.
    null
} finally {
    finally.invoke()
}

inline fun tryOrFalse(
    onThrow: (Throwable) -> Unit = {},
    finally: () -> Unit = {},
    action: () -> Unit
): Boolean = try {
    action()
    true
} catch (throwable: Throwable) {
    onThrow.invoke(throwable)
    false
} finally {
    finally.invoke()
}
