/*
 * Caches one value for suspending callers: getValue holds the mutex, returns or rethrows the
 * stored result while it is current, and otherwise runs the resolver and stores its value or error
 * through the base class.
 */
package org.melvovio.base.data.lambda.caching.auto

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.helpers.now

class ValueAutoCacheSuspend<T : Any>(
    cacheLifetime: Time? = null,
) : ValueAutoCacheBase<T>(
    cacheLifetime = cacheLifetime,
) {

    /**
     * Holding this lock across the resolver makes concurrent callers wait for one resolve instead
     * of running their own.
     */
    @Deprecated("Should have been private, but inline fun getValue(valueResolver: () -> T) expected using only public methods")
    val mutex = Mutex()

    suspend inline fun getValue(
        valueResolver: () -> T,
    ): T = mutex.withLock {
        val cached = cached

        // A cache entry without lifetime never expires
        val isActualCacheExists = when {
            cached == null -> false
            cached.lifetime == null -> true
            else -> cached.timestamp + cached.lifetime >= Time.now()
        }

        if (isActualCacheExists) {
            val valueContainer = cached!!.initialValue
            val error = valueContainer.error
            if (error != null) {
                throw error
            }
            valueContainer.value!!
        } else {
            try {
                val value = valueResolver()
                updateData(value)
                value
            } catch (cancellation: CancellationException) {
                // A cancelled caller is not a failed resolve: nothing is cached.
                throw cancellation
            } catch (throwable: Throwable) {
                // The failure is stored before rethrowing, so callers within its lifetime get the
                // same error without resolving again.
                updateError(throwable)
                throw throwable
            }
        }
    }

}
