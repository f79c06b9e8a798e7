/*
 * A Value that can also be replaced through set.
 */
package org.melvovio.base.data.projection.value

interface MutableValue<K, T> : Value<K, T> {

    companion object

    fun set(value: T)

}
