/*
 * Extension helpers that turn a plain or suspending one-argument function into its caching
 * wrapper, with an optional lifetime.
 */
@file:JvmName("CachingLambda1Kt")

package org.melvovio.base.data.lambda.caching

import org.melvovio.base.data.helpers.Time

fun <A, Z : Any> ((A) -> Z).cache(
    cacheLifetime: Time? = null
) = CachingLambda1(
    cacheLifetime = cacheLifetime,
    getter = this
)

fun <A, Z : Any> (suspend (A) -> Z).cache(
    cacheLifetime: Time? = null
) = CachingSuspendGetter1(
    cacheLifetime = cacheLifetime,
    getter = this
)
