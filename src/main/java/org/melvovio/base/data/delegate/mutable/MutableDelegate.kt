/*
 * Adds a write path to the read-only delegate, so one object can serve as a read-write property
 * whose reads and writes ignore the receiver and the property.
 */
package org.melvovio.base.data.delegate.mutable

import org.melvovio.base.data.delegate.Delegate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that can be used as read-write property
 */
abstract class MutableDelegate<T> : Delegate<T>(), ReadWriteProperty<Any?, T> {

    companion object {}

    abstract fun set(value: T)

    override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: T
    ) = set(value)

}
