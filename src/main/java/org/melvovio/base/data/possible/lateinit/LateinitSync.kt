/*
 * Blocking counterpart of LateinitAsync: set stores the value inside safeContext, and
 * checkPossible reads the volatile flag first, entering safeContext only while no value has been
 * seen.
 */
package org.melvovio.base.data.possible.lateinit

import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.utils.safe.SafeContext

class LateinitSync<T>(
    @PublishedApi
    internal val safeContext: SafeContext,
) : Lateinit<T>(), MutablePossibleSync<T> {

    @Volatile
    @PublishedApi
    internal var valueExists: Boolean = false

    @Volatile
    @PublishedApi
    internal var value: T? = null

    override fun set(value: T) {
        safeContext.executeSafe {
            this.value = value
            valueExists = true
        }
    }

    override fun <R> checkPossible(
        ifValueExists: (T) -> R,
        ifValueNotExists: () -> R,
    ): R = if (valueExists) {
        @Suppress("UNCHECKED_CAST")
        ifValueExists(value as T)
    } else {
        // Повторная проверка внутри безопасного контекста
        safeContext.executeSafe {
            // The flag is read again because a set may have finished between the first read and
            // entering safeContext; ifValueExists then receives that value.
            if (valueExists) {
                @Suppress("UNCHECKED_CAST")
                ifValueExists(value as T)
            } else {
                ifValueNotExists()
            }
        }
    }
}
