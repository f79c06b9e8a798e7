package org.melvovio.base.data.lazy.suspend

/**
 * The initializer runs on the first get, not here.
 */
fun <T : Any> suspendLazy(initializer: suspend () -> T): LazySuspend<T> = LazySuspend(
    initializer = initializer
)

/**
 * Returns instance of [LazySuspend] with initialized value [value]
 */
fun <T : Any> LazySuspend.Companion.initialized(value: T): LazySuspend<T> = suspendLazy { value }
