/*
 * Shifts a Time between zones by subtracting the source zone's offset and adding the target's,
 * with UTC as one end for toUTC and fromUTC.
 */
package org.melvovio.base.extensions.time

import java.util.TimeZone

import org.melvovio.base.data.Time

val timeZoneUTC: TimeZone = TimeZone.getTimeZone("UTC")

/**
 * rawOffset leaves out daylight saving, so these shifts ignore it.
 */
val TimeZone.offset get() = rawOffset.asMilliseconds

fun Time.changeTimeZone(fromTimeZone: TimeZone, toTimeZone: TimeZone) =
    this - fromTimeZone.offset + toTimeZone.offset

fun Time.toUTC(fromTimeZone: TimeZone = TimeZone.getDefault()) =
    changeTimeZone(
        fromTimeZone = fromTimeZone,
        toTimeZone = timeZoneUTC
    )

fun Time.fromUTC(toTimeZone: TimeZone = TimeZone.getDefault()) =
    changeTimeZone(
        fromTimeZone = timeZoneUTC,
        toTimeZone = toTimeZone
    )
