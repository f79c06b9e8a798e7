/*
 * Runs suspending operations one at a time per instance by wrapping each in its own coroutine
 * Mutex.
 */
package org.melvovio.base.utils.safe.async

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.melvovio.base.utils.safe.SafeContextSynchronized

class SafeContextSuspend : SafeContextSynchronized(), SafeContextAsync {

    /**
     * The Mutex is not reentrant, so an operation that calls executeSafeAsync on the same instance
     * suspends forever.
     */
    private val mutex: Mutex = Mutex()

    override suspend fun <R> executeSafeAsync(operation: suspend () -> R): R =
        mutex.withLock { operation() }

}
