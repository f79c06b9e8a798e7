/*
 * Wraps a one-argument suspend getter behind a ValueAutoCacheSuspend built with the optional
 * lifetime. Each invoke hands the cache a block that calls getter(a), and the cache decides
 * whether that block runs or a held value is returned.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCacheSuspend
import org.melvovio.base.data.suspend.getter.SuspendGetter1

/**
 * The suspend counterpart of CachingLambda1: one cache serves every argument.
 */
open class CachingSuspendGetter1<in A, out Z : Any>(
    cacheLifetime: Time? = null,
    private val getter: suspend (A) -> Z
) : SuspendGetter1<A, Z> {

    private val cache = ValueAutoCacheSuspend<Z>(cacheLifetime)

    override suspend operator fun invoke(a: A): Z = cache.getValue { getter(a) }

}
