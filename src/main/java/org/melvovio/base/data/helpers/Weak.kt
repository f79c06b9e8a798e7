/*
 * Wraps a value in a weak reference; invoking it with a callback runs the callback only while the
 * value is still reachable.
 */
package org.melvovio.base.data.helpers

import java.lang.ref.WeakReference

class Weak<T: Any>(value: T) : ((T) -> Unit) -> Unit {

    private val valueWeakReference =
            WeakReference(value)

    val value: T?
        get() = valueWeakReference.get()

    override fun invoke(onExists: (T) -> Unit) {
        value?.let(onExists)
    }

}
