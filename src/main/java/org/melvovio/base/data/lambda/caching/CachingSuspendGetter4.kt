/*
 * Wraps a four-argument suspend getter behind a ValueAutoCacheSuspend built with the optional
 * lifetime. invoke passes the cache a block calling getter(a, b, c, d), and the arguments take
 * effect only when the cache runs that block instead of returning what it holds.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCacheSuspend
import org.melvovio.base.data.suspend.getter.SuspendGetter4

/**
 * The suspend counterpart of CachingLambda4: one cache serves every argument.
 */
open class CachingSuspendGetter4<in A, in B, in C, in D, out Z : Any>(
    cacheLifetime: Time? = null,
    private val getter: suspend (A, B, C, D) -> Z
) : SuspendGetter4<A, B, C, D, Z> {

    private val cache = ValueAutoCacheSuspend<Z>(cacheLifetime)

    override suspend operator fun invoke(a: A, b: B, c: C, d: D): Z = cache.getValue { getter(a, b, c, d) }

}
