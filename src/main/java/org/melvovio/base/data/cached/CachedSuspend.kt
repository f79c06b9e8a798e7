/*
 * Guards the cache with a coroutine Mutex so that concurrent suspending callers wait instead of
 * running the getter together.
 */
package org.melvovio.base.data.cached

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CachedSuspend<T> : CachedBase<T>() {

    @Deprecated("Designed to be private, but used in inline method")
    val mutex: Mutex = Mutex()

    suspend inline fun get(
        getter: () -> T,
    ): T = mutex.withLock {
        getUnsafe(getter = getter)
    }

    suspend operator fun invoke(
        getter: () -> T,
    ): T = get(getter)
}
