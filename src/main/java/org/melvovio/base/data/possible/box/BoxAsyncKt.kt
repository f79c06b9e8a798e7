/*
 * Factory functions build BoxAsync: async accepts any SafeContextAsync, mutex calls
 * SafeContextAsync.mutex() once for each new box, and unsafeAsync reuses the shared
 * SafeContextAsync.unsafe.
 */
package org.melvovio.base.data.possible.box

import org.melvovio.base.utils.safe.async.SafeContextAsync
import org.melvovio.base.utils.safe.async.mutex
import org.melvovio.base.utils.safe.async.unsafe

fun <T> Box.Companion.async(
    safeContext: SafeContextAsync,
): BoxAsync<T> = BoxAsync(safeContext = safeContext)

fun <T> Box.Companion.mutex(): BoxAsync<T> = async(
    safeContext = SafeContextAsync.mutex(),
)

fun <T> Box.Companion.unsafeAsync(): BoxAsync<T> = async(
    safeContext = SafeContextAsync.unsafe,
)
