package org.melvovio.base.utils

import org.melvovio.base.extensions.it

/**
 * onNotThrowed runs after the try, so the default error is thrown to the caller.
 */
inline fun extractThrownThrowable(
    onNotThrowed: () -> Throwable = { error("Throwable was not throwed") },
    action: () -> Unit
): Throwable {
    try {
        action()
    } catch (thrown: Throwable) {
        return it(thrown)
    }
    return onNotThrowed()
}

inline fun extractThrownThrowableOrNull(action: () -> Unit): Throwable? {
    try {
        action()
        return null
    } catch (thrown: Throwable) {
        return it(thrown)
    }
}
