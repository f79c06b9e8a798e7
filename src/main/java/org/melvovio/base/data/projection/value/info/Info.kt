/*
 * Pairs a key with a Type that records the value's class and nullability; create derives that Type
 * from the reified type argument.
 */
package org.melvovio.base.data.projection.value.info

import org.melvovio.base.data.projection.value.info.type.Type

data class Info<out K, out T>(
    val key: K,
    val type: Type<T>
) {

    override fun toString() = "$key:$type"

    companion object {

        inline fun <K, reified T> create(key: K) = Info<K, T>(
            key = key,
            type = Type.create()
        )

    }
}
