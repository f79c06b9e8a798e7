/*
 * Read/write value holder that can be used directly as a Kotlin property delegate, since getValue
 * and setValue just forward to read and write.
 */
package org.melvovio.base.data.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface Property<T> : ReadWriteProperty<Any?, T> {

    /**
     * The empty companion lets factory extensions such as create and container be called as
     * Property.create(...) and Property.container().
     */
    companion object

    fun read(): T

    fun write(value: T)

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): T = read()

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        write(value)
    }

}
