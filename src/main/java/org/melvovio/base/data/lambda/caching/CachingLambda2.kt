/*
 * Caches the result of a two-argument getter in one entry, synchronized on the cache object; a
 * valid entry is returned or its stored error rethrown, and otherwise the getter runs and its
 * value or thrown error is recorded before it is returned or rethrown.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.helpers.now
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCache

open class CachingLambda2<in A, in B, out Z : Any>(
    cacheLifetime: Time? = null,
    private val getter: (A, B) -> Z
) : ((A, B) -> Z) {

    private val cache = ValueAutoCache<Z>(
        cacheLifetime = cacheLifetime
    )

    override operator fun invoke(
        a: A,
        b: B
    ): Z = synchronized(cache) {
        val cached = cache.cached
        // The entry ignores a and b, so calls with (1, 2) and then (3, 4) within the lifetime both
        // return the first result.
        val isActual = cached != null
                && ((cached.lifetime == null) || (cached.timestamp + cached.lifetime >= Time.now()))
        if (cached != null && isActual) {
            cached.initialValue.let { content ->
                content.error?.let { throw it }
                content.value!!
            }
        } else try {
            getter(a, b).apply {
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
