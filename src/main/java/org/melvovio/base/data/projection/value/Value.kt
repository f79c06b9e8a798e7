/*
 * Pairs a readable value with an Info of the same K and T.
 */
package org.melvovio.base.data.projection.value

import org.melvovio.base.data.projection.value.info.Info

interface Value<K, T> {

    companion object

    val info: Info<K, T>

    fun get(): T

}
