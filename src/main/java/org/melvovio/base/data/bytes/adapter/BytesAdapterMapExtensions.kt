/*
 * Derives an adapter for O from one for I: reads convert through mapper.direct, writes through
 * mapper.reverse.
 */
package org.melvovio.base.data.bytes.adapter

import org.melvovio.base.data.mapper.Mapper

fun <I : Any, O : Any> BytesAdapter<I>.map(
    mapper: Mapper<I, O>,
) = BytesAdapter<O>(
    read = { mapper.direct(this@map.read(this)) },
    write = { value -> this@map.write(this, mapper.reverse(value)) },
)
