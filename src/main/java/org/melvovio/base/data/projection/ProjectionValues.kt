/*
 * Stores registered MutableValues in an ArrayList, so it keeps insertion order and duplicates, and
 * it lets Projection iterate them.
 */
package org.melvovio.base.data.projection

import org.melvovio.base.data.projection.value.MutableValue
import org.melvovio.base.data.projection.value.receiver.MutableValueReceiver

class ProjectionValues<K> : MutableValueReceiver<K>, Iterable<MutableValue<K, *>> {

    private val values = ArrayList<MutableValue<K, *>>()

    override fun iterator(): Iterator<MutableValue<K, *>> = values.iterator()

    override fun <T> value(value: MutableValue<K, T>) {
        values.add(value)
    }

}
