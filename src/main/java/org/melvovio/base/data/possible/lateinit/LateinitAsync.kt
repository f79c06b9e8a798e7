/*
 * Holds a value assigned after construction and lets suspend callers branch on whether it is
 * present. Writes go through safeContext. Reads check the volatile flag without entering the
 * context, and enter safeContext only while the flag is still false.
 */
package org.melvovio.base.data.possible.lateinit

import org.melvovio.base.data.possible.MutablePossibleAsync
import org.melvovio.base.utils.safe.async.SafeContextAsync

class LateinitAsync<T>(
    @PublishedApi
    internal val safeContext: SafeContextAsync,
) : Lateinit<T>(), MutablePossibleAsync<T> {

    @Volatile
    @PublishedApi
    internal var valueExists: Boolean = false

    @Volatile
    @PublishedApi
    internal var value: T? = null

    override fun set(value: T) {
        safeContext.executeSafe {
            this.value = value
            // valueExists is written after value, so a reader that sees true also sees the stored
            // value.
            valueExists = true
        }
    }

    override suspend fun <R> checkPossible(
        ifValueExists: suspend (T) -> R,
        ifValueNotExists: suspend () -> R,
    ): R = if (valueExists) {
        @Suppress("UNCHECKED_CAST")
        ifValueExists(value as T)
    } else {
        // Повторная проверка внутри безопасного контекста
        safeContext.executeSafeAsync {
            if (valueExists) {
                @Suppress("UNCHECKED_CAST")
                ifValueExists(value as T)
            } else {
                ifValueNotExists()
            }
        }
    }
}
