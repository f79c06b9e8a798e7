/*
 * Shares one Mapper that turns a Long into a Time through its constructor and back through
 * milliseconds.
 */
package org.melvovio.base.data.mapper

import org.melvovio.base.data.Time

private val timeInner = Mapper<Long, Time>(
        direct = ::Time,
        reverse = Time::milliseconds
)

val Mapper.Companion.time: Mapper<Long, Time>
    get() = timeInner
