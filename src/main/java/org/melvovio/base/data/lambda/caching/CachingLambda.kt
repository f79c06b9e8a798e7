/*
 * Wraps a getter so that its result, or its failure, is kept in one cache entry and served until
 * that entry expires. Calls are synchronized on the cache, so the getter runs under the lock, and
 * update, updateThrowable and clear let callers set or drop the entry directly.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.helpers.now
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCache

open class CachingLambda<out Z : Any>(
    cacheLifetime: Time? = null,
    private val getter: () -> Z
) : () -> Z {

    private val cache: ValueAutoCache<Z> = ValueAutoCache(
        cacheLifetime = cacheLifetime
    )

    override operator fun invoke(): Z = synchronized(cache) {
        val cached = cache.cached
        // A null lifetime never expires; otherwise the entry stays valid up to timestamp plus
        // lifetime, inclusive.
        val isActual = cached != null
                && ((cached.lifetime == null) || (cached.timestamp + cached.lifetime >= Time.now()))
        if (cached != null && isActual) {
            cached.initialValue.let { content ->
                content.error?.let { throw it }
                content.value!!
            }
        } else try {
            getter().apply {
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
