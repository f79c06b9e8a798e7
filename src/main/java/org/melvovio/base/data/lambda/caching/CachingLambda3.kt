/*
 * Holds one result of a three-argument function in a single ValueAutoCache slot, locked on that
 * slot. invoke returns the slot while it is fresh and recomputes otherwise. update,
 * updateThrowable and clear overwrite or reset the slot from outside.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.helpers.now
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCache

open class CachingLambda3<A, B, C, Z : Any>(
    cacheLifetime: Time? = null,
    private val getter: (A, B, C) -> Z
) : (A, B, C) -> Z {

    private val cache = ValueAutoCache<Z>(cacheLifetime)

    /**
     * The arguments take no part in the lookup, so a fresh entry is returned whatever a, b and c
     * are.
     */
    override fun invoke(a: A, b: B, c: C): Z = synchronized(cache) {
        val outdatable = cache.cached
            ?: return@synchronized computeValue(a, b, c)

        // Cached entry stays valid while it has no lifetime or its lifetime hasn't elapsed
        val lifetime = outdatable.lifetime
        val isActual = lifetime == null || outdatable.timestamp + lifetime >= Time.now()

        if (!isActual) {
            return@synchronized computeValue(a, b, c)
        }

        val cached = outdatable.initialValue

        // A stored failure is thrown again on every call until it expires or is replaced.
        cached.error?.let { throw it }

        cached.value!!
    }

    /**
     * Only invoke calls this, under its lock, so concurrent callers wait instead of running getter
     * twice. A thrown error is stored before it is rethrown.
     */
    private fun computeValue(a: A, b: B, c: C): Z = try {
        getter(a, b, c).also { cache.updateData(it) }
    } catch (e: Throwable) {
        cache.updateError(e)
        throw e
    }

    fun updateThrowable(throwable: Throwable) = cache.updateError(throwable)

    fun update(value: Z) = cache.updateData(value)

    fun clear() = cache.clear()

}
