/*
 * Pairs an Info typed for O with a Mapper<O, I> between both types.
 */
package org.melvovio.base.data.projection.value.field

import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.projection.value.info.Info

data class Field<K, I, O>(
    val info: Info<K, O>,
    val mapper: Mapper<O, I>
) {

    companion object

}
