package org.melvovio.base.data.mapper

import org.melvovio.base.data.Time
import org.melvovio.base.extensions.time.asMilliseconds

/**
 * One shared instance; the Long is read as milliseconds in both directions.
 */
private val timeInner = Mapper<Long, Time>(
        direct = Number::asMilliseconds,
        reverse = Time::milliseconds
)

val Mapper.Companion.time: Mapper<Long, Time>
    get() = timeInner
