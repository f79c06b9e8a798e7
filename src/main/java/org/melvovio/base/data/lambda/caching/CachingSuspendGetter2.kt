/*
 * Wraps a two-argument suspend getter behind a ValueAutoCacheSuspend built with the optional
 * lifetime. invoke passes the cache a block that calls getter(a, b), so the arguments only matter
 * on the calls where the cache actually runs that block.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCacheSuspend
import org.melvovio.base.data.suspend.getter.SuspendGetter2

/**
 * The suspend counterpart of CachingLambda2: one cache serves every argument.
 */
open class CachingSuspendGetter2<in A, in B, out Z : Any>(
    cacheLifetime: Time? = null,
    private val getter: suspend (A, B) -> Z
) : SuspendGetter2<A, B, Z> {

    private val cache = ValueAutoCacheSuspend<Z>(cacheLifetime)

    override suspend operator fun invoke(a: A, b: B): Z = cache.getValue { getter(a, b) }

}
