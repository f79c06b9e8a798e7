package org.melvovio.base.utils

import org.melvovio.base.extensions.it

/**
 * onNotThrowed runs inside try, so the default error is caught and returned instead of thrown.
 */
inline fun extractThrownThrowable(
    onNotThrowed: () -> Throwable = { error("Throwable was not throwed") },
    action: () -> Unit
): Throwable {
    try {
        action()
        return onNotThrowed()
    } catch (thrown: Throwable) {
        return it(thrown)
    }
}

inline fun extractThrownThrowableOrNull(action: () -> Unit): Throwable? {
    try {
        action()
        return null
    } catch (thrown: Throwable) {
        return it(thrown)
    }
}
