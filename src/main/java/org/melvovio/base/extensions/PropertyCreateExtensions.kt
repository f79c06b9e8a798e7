/*
 * Factory functions named after the standard delegate interfaces build ReadOnlyProperty and
 * ReadWriteProperty from plain lambdas. The no-argument overloads wrap the two-argument forms and
 * drop thisRef and KProperty, so their result has receiver type Any? and works as a delegate in
 * any class or at top level.
 */
package org.melvovio.base.extensions

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <R, T> ReadOnlyProperty(
    get: (thisRef: R, KProperty<*>) -> T
): ReadOnlyProperty<R, T> = object : ReadOnlyProperty<R, T> {

    override fun getValue(
        thisRef: R,
        property: KProperty<*>
    ): T = get(thisRef, property)

}


fun <T> ReadOnlyProperty(
    get: () -> T
): ReadOnlyProperty<Any?, T> = ReadOnlyProperty { _, _ -> get() }


fun <R, T> ReadWriteProperty(
    get: (thisRef: R, KProperty<*>) -> T,
    set: (thisRef: R, KProperty<*>, T) -> Unit
): ReadWriteProperty<R, T> = object : ReadWriteProperty<R, T> {

    override fun getValue(
        thisRef: R,
        property: KProperty<*>
    ): T = get(thisRef, property)

    override fun setValue(
        thisRef: R,
        property: KProperty<*>,
        value: T
    ) = set(thisRef, property, value)

}


/**
 * Named arguments choose the overload that takes thisRef and KProperty and avoid a recursive call
 * to this one.
 */
fun <T> ReadWriteProperty(
    get: () -> T,
    set: (T) -> Unit
): ReadWriteProperty<Any?, T> = ReadWriteProperty(
    get = { _, _ -> get() },
    set = { _, _, value -> set(value) }
)
