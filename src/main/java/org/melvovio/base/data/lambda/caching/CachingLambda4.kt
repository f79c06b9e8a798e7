/*
 * Keeps one result of a four-argument function in a single ValueAutoCache slot, locked on that
 * slot. invoke serves the slot until its lifetime runs out and then calls getter again. update,
 * updateThrowable and clear let callers overwrite or empty the slot directly.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.helpers.now
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCache

open class CachingLambda4<A, B, C, D, Z : Any>(
    cacheLifetime: Time? = null,
    private val getter: (A, B, C, D) -> Z
) : (A, B, C, D) -> Z {

    private val cache = ValueAutoCache<Z>(cacheLifetime)

    /**
     * The lookup ignores a, b, c and d, so a fresh entry is returned for any arguments.
     */
    override fun invoke(a: A, b: B, c: C, d: D): Z = synchronized(cache) {
        val outdatable = cache.cached
            ?: return@synchronized computeValue(a, b, c, d)

        // Cached entry stays valid while it has no lifetime or its lifetime hasn't elapsed
        val lifetime = outdatable.lifetime
        val isActual = lifetime == null || outdatable.timestamp + lifetime >= Time.now()

        if (!isActual) {
            return@synchronized computeValue(a, b, c, d)
        }

        val cached = outdatable.initialValue

        // A cached failure keeps being thrown until it expires or is overwritten.
        cached.error?.let { throw it }

        cached.value!!
    }

    /**
     * Only invoke calls this, while holding the lock, so concurrent callers never run getter twice
     * at once. A failure is stored before it is rethrown.
     */
    private fun computeValue(a: A, b: B, c: C, d: D): Z = try {
        getter(a, b, c, d).also { cache.updateData(it) }
    } catch (e: Throwable) {
        cache.updateError(e)
        throw e
    }

    fun updateThrowable(throwable: Throwable) =
        cache.updateError(throwable)

    fun update(value: Z) = cache.updateData(value)

    fun clear() = cache.clear()

}
