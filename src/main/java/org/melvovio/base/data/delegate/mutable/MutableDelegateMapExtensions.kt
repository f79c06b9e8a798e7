/*
 * Views a mutable delegate as another type, converting writes with mapper.reverse and reads with
 * mapper.direct on every call.
 */
package org.melvovio.base.data.delegate.mutable

import org.melvovio.base.data.mapper.Mapper

fun <I, O> MutableDelegate<I>.map(
        mapper: Mapper<I, O>
): MutableDelegate<O> = object : MutableDelegate<O>() {

    override fun set(value: O) = this@map.set(
            value = mapper.reverse(value)
    )

    override fun get(): O = this@map
            .get()
            .let(mapper.direct)

}
