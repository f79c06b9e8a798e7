/*
 * Wraps a three-argument suspend getter behind a ValueAutoCacheSuspend built with the optional
 * lifetime. Each invoke wraps getter(a, b, c) in a block for the cache, and the arguments reach
 * the getter only on the calls where the cache runs that block.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCacheSuspend
import org.melvovio.base.data.suspend.getter.SuspendGetter3

/**
 * The suspend counterpart of CachingLambda3: one cache serves every argument.
 */
open class CachingSuspendGetter3<in A, in B, in C, out Z : Any>(
    cacheLifetime: Time? = null,
    private val getter: suspend (A, B, C) -> Z
) : SuspendGetter3<A, B, C, Z> {

    private val cache = ValueAutoCacheSuspend<Z>(cacheLifetime)

    override suspend operator fun invoke(a: A, b: B, c: C): Z = cache.getValue { getter(a, b, c) }

}
