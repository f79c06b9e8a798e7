/*
 * Wraps a zero-argument function, plain or suspending, in CachingLambda or CachingSuspendGetter,
 * with the lifetime defaulting to null.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time

fun <Z : Any> (() -> Z).cache(
    cacheLifetime: Time? = null
): CachingLambda<Z> = CachingLambda(
    getter = this,
    cacheLifetime = cacheLifetime
)

fun <Z : Any> (suspend () -> Z).cache(
    cacheLifetime: Time? = null
): CachingSuspendGetter<Z> = CachingSuspendGetter(
    getter = this,
    cacheLifetime = cacheLifetime
)
