/*
 * Wraps an associator into a lookup function. On a read that finds null, it computes the value
 * with calcValue, stores it, and returns it.
 */
package org.melvovio.base.data.associator

fun <K, V> Associator<K, V, V>.toAutoAssociator(
    calcValue: (K) -> V
): (K) -> V = object : Associator<K, V, V> {

    override fun read(key: K): V {
        val value = this@toAutoAssociator.read(key)
        // A stored null also triggers this branch, so a key whose calcValue returns null is
        // recomputed on every read.
        return if (value == null) {
            val newValue = calcValue(key)
            this@toAutoAssociator.write(key, newValue)
            newValue
        } else value
    }

    override fun write(key: K, value: V) =
        this@toAutoAssociator.write(key, value)

}::read
