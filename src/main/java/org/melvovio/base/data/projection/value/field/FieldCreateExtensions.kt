/*
 * Builds a Field whose input and output types match, using Mapper.pipe as its mapper.
 */
package org.melvovio.base.data.projection.value.field

import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.mapper.pipe
import org.melvovio.base.data.projection.value.info.Info

fun <K, T> Field(
    info: Info<K, T>
): Field<K, T, T> = Field(
    info = info,
    mapper = Mapper.pipe()
)
