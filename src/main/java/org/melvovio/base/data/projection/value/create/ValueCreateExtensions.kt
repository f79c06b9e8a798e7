/*
 * Adapts caller-supplied lambdas and property containers into Value and MutableValue objects, and
 * gathers values added in a ValueCollector block into a list. The info-only MutableValue overload
 * keeps its state in a new container on each call, while list sends each collector add into one
 * local list.
 */
package org.melvovio.base.data.projection.value.create

import org.melvovio.base.data.projection.value.MutableValue
import org.melvovio.base.data.projection.value.Value
import org.melvovio.base.data.projection.value.info.Info
import org.melvovio.base.data.property.Property
import org.melvovio.base.data.property.container

fun <K, T> Value.Companion.create(
    info: Info<K, T>,
    get: () -> T
): Value<K, T> = object : Value<K, T> {

    override val info: Info<K, T> = info

    override fun get(): T = get()
}

fun <K, T> MutableValue.Companion.create(
    info: Info<K, T>,
    get: () -> T,
    set: (T) -> Unit
): MutableValue<K, T> = object : MutableValue<K, T> {

    override val info: Info<K, T> = info

    override fun get(): T = get()

    override fun set(value: T) = set(value)
}

fun <K, T> MutableValue.Companion.create(
    info: Info<K, T>
): MutableValue<K, T> {
    val property = Property.container<T>()
    return MutableValue.create(
        info = info,
        get = property::read,
        set = property::write
    )
}

fun <K> Value.Companion.list(fill: ValueCollector<K>.() -> Unit): List<Value<K, *>> {
    val list = mutableListOf<Value<K, *>>()
    // Values are kept in the order the block adds them, and duplicates stay.
    ValueCollector<K> { list.add(it) }.fill()
    return list
}
