/*
 * Thread-blocking variant that locks on the instance itself and can also be used as a function
 * from getter to value.
 */
package org.melvovio.base.data.cached

class CachedSyncronized<T> : CachedBase<T>(), (() -> T) -> T {

    inline fun get(
        getter: () -> T,
    ): T = synchronized(this) {
        getUnsafe(getter = getter)
    }

    override operator fun invoke(
        getter: () -> T,
    ): T = get(getter)
}
