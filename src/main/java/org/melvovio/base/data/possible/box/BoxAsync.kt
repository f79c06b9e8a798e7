/*
 * BoxAsync is a Box for coroutine readers: set and clear run through executeSafe, and
 * checkPossible runs its suspending callbacks inside executeSafeAsync, so each read sees the flag
 * and the value together.
 */
package org.melvovio.base.data.possible.box

import org.melvovio.base.data.possible.MutablePossibleAsync
import org.melvovio.base.utils.safe.async.SafeContextAsync

class BoxAsync<T>(
    @PublishedApi
    internal val safeContext: SafeContextAsync,
) : Box<T>(), MutablePossibleAsync<T> {

    override fun set(value: T) = safeContext.executeSafe {
        setUnsafe(valueExists = true, value = value)
    }

    fun clear() = safeContext.executeSafe {
        // Clearing also nulls the slot, so the old value is no longer referenced.
        setUnsafe(valueExists = false, value = null)
    }

    override suspend fun <R> checkPossible(
        ifValueExists: suspend (T) -> R,
        ifValueNotExists: suspend () -> R,
    ): R = safeContext.executeSafeAsync {
        checkValueExistsUnsafe(
            ifExists = { ifValueExists(it) },
            ifNotExists = { ifValueNotExists() },
        )
    }
}
