package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time

/**
 * This is the zero-argument form, and every call to cache() starts a new cache.
 */
fun <Z> (() -> Z).cache(
    cacheLifetime: Time? = null
): CachingLambda<Z> = CachingLambda(
    getter = this,
    cacheLifetime = cacheLifetime
)

fun <Z> (suspend () -> Z).cache(
    cacheLifetime: Time? = null
): CachingSuspendGetter<Z> = CachingSuspendGetter(
    getter = this,
    cacheLifetime = cacheLifetime
)
