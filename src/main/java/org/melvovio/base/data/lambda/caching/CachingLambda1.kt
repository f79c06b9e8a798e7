/*
 * Caches a one-argument getter the same way as the no-argument variant: a valid entry is returned
 * or its stored error rethrown, and otherwise the getter runs under the cache lock and its result
 * or failure is recorded.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.helpers.now
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCache

open class CachingLambda1<in A, out Z : Any>(
    cacheLifetime: Time? = null,
    private val getter: (A) -> Z
) : ((A) -> Z) {

    private val cache = ValueAutoCache<Z>(
        cacheLifetime = cacheLifetime
    )

    override operator fun invoke(
        a: A
    ): Z = synchronized(cache) {
        // The entry is not keyed by the argument, so while it is valid every argument gets the
        // value from the call that filled it.
        val cached = cache.cached
        val isActual = cached != null
                && ((cached.lifetime == null) || (cached.timestamp + cached.lifetime >= Time.now()))
        if (cached != null && isActual) {
            cached.initialValue.let { content ->
                content.error?.let { throw it }
                content.value!!
            }
        } else try {
            getter(a).apply {
                cache.updateData(this)
            }
        } catch (throwable: Throwable) {
            cache.updateError(throwable)
            throw throwable
        }
    }

    fun updateThrowable(throwable: Throwable) {
        cache.updateError(throwable)
    }

    fun update(value: @UnsafeVariance Z) {
        cache.updateData(value)
    }

    fun clear() {
        cache.clear()
    }


}
