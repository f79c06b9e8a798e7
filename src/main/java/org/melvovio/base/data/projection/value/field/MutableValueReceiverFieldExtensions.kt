/*
 * Registers a Field with a MutableValueReceiver and returns a new Property of I, while the
 * receiver gets a MutableValue typed for O over a mapped view of it.
 */
package org.melvovio.base.data.projection.value.field

import org.melvovio.base.data.mapper.reversed
import org.melvovio.base.data.projection.value.MutableValue
import org.melvovio.base.data.projection.value.create.create
import org.melvovio.base.data.projection.value.receiver.MutableValueReceiver
import org.melvovio.base.data.property.Property
import org.melvovio.base.data.property.container
import org.melvovio.base.data.property.map

fun <K, I, O> Field<K, I, O>.injectInto(
    mutableValueReceiver: MutableValueReceiver<K>
): Property<I> {
    val property = Property.container<I>()
    val mappedProperty = property.map(mapper.reversed)
    mutableValueReceiver.value(
        MutableValue.create(
            info = info,
            get = mappedProperty::read,
            set = mappedProperty::write
        )
    )
    return property
}
