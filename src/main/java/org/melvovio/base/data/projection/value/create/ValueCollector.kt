package org.melvovio.base.data.projection.value.create

import org.melvovio.base.data.projection.value.Value
import org.melvovio.base.data.projection.value.info.Info

data class ValueCollector<K>(
    val add: (Value<K, *>) -> Unit
) {

    /**
     * Wraps a fixed value, so the collected Value returns this same value on every get.
     */
    fun <T> add(
        info: Info<K, T>,
        value: T
    ) {
        // A single Value argument matches only the add property, so this calls the constructor's
        // callback.
        add(
            Value.create(
                info = info,
                get = { value }
            )
        )
    }

    // Builds the info from the key and the reified type of the value
    inline fun <reified T> add(
        key: K,
        value: T
    ) {
        add(
            Info.create<K, T>(key),
            value
        )
    }

}
