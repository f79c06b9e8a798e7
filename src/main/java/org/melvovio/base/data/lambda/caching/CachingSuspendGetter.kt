package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCacheSuspend
import org.melvovio.base.data.suspend.getter.SuspendGetter

/**
 * The suspend counterpart of CachingLambda: callers wait on the cache's mutex while one runs the
 * getter.
 */
open class CachingSuspendGetter<out Z : Any>(
    cacheLifetime: Time? = null,
    private val getter: suspend () -> Z
) : SuspendGetter<Z> {

    private val cache = ValueAutoCacheSuspend<Z>(cacheLifetime)

    override suspend operator fun invoke(): Z = cache.getValue { getter() }

}
