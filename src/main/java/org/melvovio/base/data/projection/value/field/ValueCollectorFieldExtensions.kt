/*
 * Adds a field's input value to a collector after reverse-mapping it to O.
 */
package org.melvovio.base.data.projection.value.field

import org.melvovio.base.data.projection.value.create.ValueCollector

fun <K, I, O> ValueCollector<K>.add(
    field: Field<K, I, O>,
    value: I
) = add(
    info = field.info,
    value = field.mapper.reverse(value)
)
