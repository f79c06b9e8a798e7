/*
 * Splits a Time into clock-style parts by subtracting the next larger whole unit, so 90_061_001 ms
 * gives 1 day, 1 hour, 1 minute, 1 second and 1 ms. Days are never wrapped.
 */
package org.melvovio.base.extensions.time

import org.melvovio.base.data.Time

val Time.millisecondsDigits: Int
    get() = (milliseconds - seconds * 1000).toInt()

val Time.secondsDigits: Int
    get() = (seconds - minutes * 60).toInt()

val Time.minutesDigits: Int
    get() = (minutes - hours * 60).toInt()

val Time.hoursDigits: Int
    get() = (hours - days * 24).toInt()

val Time.daysDigits: Int
    get() = days.toInt()
