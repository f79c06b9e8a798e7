/*
 * Holds a value weakly; invoking it with a callback runs the callback only while the value is
 * still alive.
 */
package org.melvovio.base.data.helpers.weak

import java.lang.ref.WeakReference

class Weak<T : Any>(
    value: T
) : (((T) -> Unit) -> Unit) {

    private val valueWeakReference: WeakReference<T> = WeakReference(value)

    val value: T?
        get() = valueWeakReference.get()

    override fun invoke(ifExists: (T) -> Unit) {
        value?.let(ifExists)
    }

}
