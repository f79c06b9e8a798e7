/*
 * Builds MutableLazy instances from a lambda that supplies every new inner Lazy.
 */
package org.melvovio.base.data.lazy.mutable

inline fun <T> MutableLazy.Companion.create(crossinline createNewLazy: () -> Lazy<T>): MutableLazy<T> =
    object : MutableLazy<T>() {
        override fun createNewLazy(): Lazy<T> = createNewLazy.invoke()
    }

fun <T> mutableLazy(
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    initializer: () -> T,
): MutableLazy<T> = MutableLazy.create {
    // A fresh lazy is built on each reset, so the initializer runs again afterwards.
    lazy(mode = mode, initializer = initializer)
}
