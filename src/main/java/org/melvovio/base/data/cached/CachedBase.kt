/*
 * Memoizes the first getter result and returns it on later calls; this base class takes no lock
 * itself.
 */
package org.melvovio.base.data.cached

abstract class CachedBase<T> {

    @Deprecated("Designed to be private, but used in inline method")
    var cachedValue: T? = null

    @Deprecated("Designed to be private, but used in inline method")
    var cachedValueExists = false

    @Suppress("UNCHECKED_CAST")
    @Deprecated("Designed to be private, but used in inline method")
    inline fun getUnsafe(
        getter: () -> T,
    ): T = if (cachedValueExists) cachedValue as T else getter().also { value ->
        cachedValue = value
        // The flag is set only after the getter returns, so a null result still counts as cached,
        // and a throwing getter leaves nothing stored so the next call retries.
        cachedValueExists = true
    }

}
