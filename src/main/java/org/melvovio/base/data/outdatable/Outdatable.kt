/*
 * Holds a value with an optional expiry time and routes it through checkActual. Because isActual
 * rereads Time.now() on every call, the same instance can turn outdated later.
 */
package org.melvovio.base.data.outdatable

import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.now

class Outdatable<out T> @PublishedApi internal constructor(
    @PublishedApi internal val value: T,
    @PublishedApi internal val actualTill: Time? = null,
) {

    companion object

    val forceValue: T
        get() = value

    @PublishedApi
    internal val isActual: Boolean
        get() = Time.now().let { now ->
            when {
                actualTill == null -> true
                // The bound is inclusive, so a value still counts as actual at exactly its
                // actualTill instant.
                actualTill >= now -> true
                else -> false
            }
        }

    inline fun <R> checkActual(
        ifActual: (T) -> R,
        ifOutdated: () -> R,
    ): R = if (isActual) ifActual(value) else ifOutdated()

}
