/*
 * Wraps a two-argument function, plain or suspending, in CachingLambda2 or CachingSuspendGetter2,
 * handing the optional lifetime straight through; it defaults to null.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time

fun <A, B, Z : Any> ((A, B) -> Z).cache(
    cacheLifetime: Time? = null
): CachingLambda2<A, B, Z> = CachingLambda2(
    getter = this,
    cacheLifetime = cacheLifetime
)

fun <A, B, Z : Any> (suspend (A, B) -> Z).cache(
    cacheLifetime: Time? = null
): CachingSuspendGetter2<A, B, Z> = CachingSuspendGetter2(
    getter = this,
    cacheLifetime = cacheLifetime
)
