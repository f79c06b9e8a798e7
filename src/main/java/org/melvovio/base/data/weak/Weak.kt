/*
 * Holds a value weakly; invoking the wrapper runs a block on it only while uncollected.
 */
package org.melvovio.base.data.weak

import java.lang.ref.WeakReference

class Weak<T : Any>(value: T) : (T.() -> Unit) -> Unit {

    private val valueWeakReference = WeakReference(value)

    val value: T?
        get() = valueWeakReference.get()

    override fun invoke(ifExists: T.() -> Unit) {
        value?.ifExists()
    }

}


fun <T : Any> T.toWeak() = Weak(this)
