/*
 * Splits a Time into clock-style fields, each left over after removing the next larger unit.
 */
package org.melvovio.base.data.time

/**
 * 90_061_001 ms yields 1 day, 1 h, 1 min, 1 s, 1 ms; negatives give negative digits.
 */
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
