/*
 * Async context that adds no locking: the operation runs directly in the calling coroutine.
 */
package org.melvovio.base.utils.safe.async

import org.melvovio.base.utils.safe.SafeContextUnsafe

object SafeContextAsyncUnsafe : SafeContextUnsafe(), SafeContextAsync {

    override suspend fun <R> executeSafeAsync(operation: suspend () -> R): R =
        operation()
}
