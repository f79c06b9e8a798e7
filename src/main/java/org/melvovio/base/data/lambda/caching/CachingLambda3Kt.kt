/*
 * Wraps a three-argument function, plain or suspending, in CachingLambda3 or
 * CachingSuspendGetter3, handing the optional lifetime straight through; it defaults to null.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time

fun <A, B, C, Z : Any> ((A, B, C) -> Z).cache(
    cacheLifetime: Time? = null
): CachingLambda3<A, B, C, Z> = CachingLambda3(
    getter = this,
    cacheLifetime = cacheLifetime
)

fun <A, B, C, Z : Any> (suspend (A, B, C) -> Z).cache(
    cacheLifetime: Time? = null
): CachingSuspendGetter3<A, B, C, Z> = CachingSuspendGetter3(
    getter = this,
    cacheLifetime = cacheLifetime
)
