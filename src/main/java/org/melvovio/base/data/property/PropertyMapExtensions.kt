package org.melvovio.base.data.property

import org.melvovio.base.data.mapper.Mapper

/**
 * Reads apply mapper.direct and writes apply mapper.reverse on every call; nothing is cached.
 */
fun <I, O> Property<I>.map(mapper: Mapper<I, O>): Property<O> =
    object : Property<O> {

        override fun read(): O =
            this@map.read().let(mapper.direct)

        override fun write(value: O) =
            this@map.write(value.let(mapper.reverse))

    }
