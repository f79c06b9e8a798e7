/*
 * Wraps a four-argument function, plain or suspending, in CachingLambda4 or CachingSuspendGetter4,
 * handing the optional lifetime straight through; it defaults to null.
 */
package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time

fun <A, B, C, D, Z : Any> ((A, B, C, D) -> Z).cache(
    cacheLifetime: Time? = null
): CachingLambda4<A, B, C, D, Z> = CachingLambda4(
    getter = this,
    cacheLifetime = cacheLifetime
)

fun <A, B, C, D, Z : Any> (suspend (A, B, C, D) -> Z).cache(
    cacheLifetime: Time? = null
): CachingSuspendGetter4<A, B, C, D, Z> = CachingSuspendGetter4(
    getter = this,
    cacheLifetime = cacheLifetime
)
