/*
 * Callback interface that accepts a MutableValue keyed by K, with the value type T chosen
 * separately on each call.
 */
package org.melvovio.base.data.projection.value.receiver

import org.melvovio.base.data.projection.value.MutableValue

interface MutableValueReceiver<K> {

    fun <T> value(value: MutableValue<K, T>)


}
