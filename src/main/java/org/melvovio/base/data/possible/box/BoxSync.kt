/*
 * BoxSync is a Box for blocking callers: set, clear and checkPossible each run inside
 * safeContext.executeSafe, so the flag and the value are written and read together under one
 * context.
 */
package org.melvovio.base.data.possible.box

import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.utils.safe.SafeContext

class BoxSync<T>(
    @PublishedApi
    internal val safeContext: SafeContext,
) : Box<T>(), MutablePossibleSync<T> {

    override fun set(value: T) = safeContext.executeSafe {
        setUnsafe(valueExists = true, value = value)
    }

    fun clear() = safeContext.executeSafe {
        // Clearing also nulls the slot, so the old value is no longer referenced.
        setUnsafe(valueExists = false, value = null)
    }

    override fun <R> checkPossible(
        ifValueExists: (T) -> R,
        ifValueNotExists: () -> R,
    ): R = safeContext.executeSafe {
        checkValueExistsUnsafe(
            ifExists = { ifValueExists(it) },
            ifNotExists = { ifValueNotExists() },
        )
    }
}
