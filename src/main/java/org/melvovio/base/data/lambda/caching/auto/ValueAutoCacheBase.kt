/*
 * Keeps one cached result (a value or a thrown failure) with an optional lifetime. It resolves a
 * new result whenever none is stored or the stored one has expired. getValueNotSync returns or
 * rethrows the stored result, and otherwise calls getNewValue. getNewValue runs the resolver and
 * records the outcome through updateData or updateError. Every write ends in updateOutdatable
 * setting the single cached field. Nothing here locks.
 */
package org.melvovio.base.data.lambda.caching.auto

import org.melvovio.base.data.helpers.Outdatable
import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.helpers.now

abstract class ValueAutoCacheBase<T : Any>(private val cacheLifetime: Time? = null) {

    @Deprecated("Should have been protected, but inline fun getValue(valueResolver: () -> T) expected using only public methods")
    var cached: Outdatable<ValueAutoCacheContent<T>>? = null

    @Suppress("DEPRECATION")
    @Deprecated("Should have been protected, but inline fun getValue(valueResolver: () -> T) expected using only public methods")
    inline fun getValueNotSync(valueResolver: () -> T): T =
            cached
                    ?.takeIf { outdatable ->
                        // Without a lifetime the cached value never expires
                        val lifetime = outdatable.lifetime
                        // Freshness includes the boundary. For example, an entry stamped 10 with
                        // lifetime 5 is still served at 15 and is re-resolved after that.
                        lifetime == null || outdatable.timestamp + lifetime >= Time.now()
                    }
                    ?.initialValue
                    ?.checkValue(
                            ifValue = { it },
                            ifError = { throw it }
                    )
                    ?: getNewValue(valueResolver)

    @Suppress("DEPRECATION")
    @Deprecated("Should have been private, but inline fun getValueNotSync(valueResolver: () -> T) expected using only public methods")
    inline fun getNewValue(valueResolver: () -> T): T =
            try {
                valueResolver().also(::updateData)
            } catch (throwable: Throwable) {
                // The failure is cached too, so later calls within the lifetime rethrow it without
                // running the resolver again.
                updateError(throwable)
                throw throwable
            }

    @Suppress("DEPRECATION")
    fun updateOutdatable(value: Outdatable<ValueAutoCacheContent<T>>?): Unit
            = run { cached = value }

    fun update(value: ValueAutoCacheContent<T>?): Unit
            = updateOutdatable(value?.let { Outdatable(cacheLifetime, it) })

    fun updateError(error: Throwable): Unit
            = update(ValueAutoCacheContent.fromError(error))

    fun updateData(value: T): Unit
            = update(ValueAutoCacheContent.fromValue(value))

    /**
     * Dropping the entry makes the next lookup resolve anew.
     */
    open fun clear() = updateOutdatable(null)

}
