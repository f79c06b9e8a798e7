/*
 * Base class for projections: subclasses register MutableValues through the protected receiver,
 * and iterating the projection yields them in registration order.
 */
package org.melvovio.base.data.projection

import org.melvovio.base.data.projection.value.MutableValue
import org.melvovio.base.data.projection.value.receiver.MutableValueReceiver

abstract class Projection<K> : Iterable<MutableValue<K, *>> {

    /**
     * Subclasses see this only as a receiver, so they can add values but cannot list them.
     */
    private val valuesInner = ProjectionValues<K>()

    protected val values: MutableValueReceiver<K>
        get() = valuesInner

    override fun iterator(): Iterator<MutableValue<K, *>> =
            valuesInner.iterator()

}
