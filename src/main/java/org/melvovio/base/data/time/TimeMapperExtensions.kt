/*
 * Exposes one shared Mapper pairing the Time(Long) constructor with the milliseconds getter.
 */
package org.melvovio.base.data.time

import org.melvovio.base.data.mapper.Mapper

private val longToTimeMapper = Mapper(
    ::Time,
    Time::milliseconds,
)

val Time.Companion.longMapper: Mapper<Long, Time>
    get() = longToTimeMapper
