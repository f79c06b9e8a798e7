/*
 * Builds mutable delegates in two ways: from a pair of lambdas, or as a cache that keeps the last
 * written value. The lambda-based delegate holds no state of its own; the cache keeps one value in
 * a synchronized lateinit slot.
 */
package org.melvovio.base.data.delegate.mutable

import org.melvovio.base.data.possible.valueOrThrow
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.base.data.possible.lateinit.synchronized

/**
 * @see MutableDelegate
 *
 * @see [Delegate.create]
 */
inline fun <T> MutableDelegate.Companion.create(
        crossinline get: () -> T,
        crossinline set: (T) -> Unit
): MutableDelegate<T> = object : MutableDelegate<T>() {

    override fun set(
            value: T
    ) = set(value)

    override fun get(): T = get()

}

/**
 * Holds the last value set; reading before any set throws via valueOrThrow.
 */
fun <T> MutableDelegate.Companion.cache(): MutableDelegate<T> = object : MutableDelegate<T>() {

    // Each call to cache creates its own slot, so separate cache delegates never share a value.
    private val value: LateinitSync<T> = Lateinit.synchronized()

    override fun set(
            value: T
    ) = this.value.set(value)

    override fun get(): T = value.valueOrThrow

}
