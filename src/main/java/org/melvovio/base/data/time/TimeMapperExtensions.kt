package org.melvovio.base.data.time

import org.melvovio.base.data.mapper.Mapper

/**
 * One shared instance, so reading longMapper never allocates a new Mapper.
 */
private val longToTimeMapper = Mapper(
    Long::asMilliseconds,
    Time::milliseconds,
)

val Time.Companion.longMapper: Mapper<Long, Time>
    get() = longToTimeMapper
