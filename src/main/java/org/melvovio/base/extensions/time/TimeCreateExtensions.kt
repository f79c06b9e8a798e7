/*
 * Builds Time values, which hold milliseconds, from the system clock, from sub-millisecond counts,
 * or from Calendar and Date objects.
 */
package org.melvovio.base.extensions.time

import java.util.Calendar
import java.util.Date

import org.melvovio.base.data.Time

fun Time.Companion.now(): Time =
    Time(milliseconds = System.currentTimeMillis())

/**
 * Integer division truncates twice, so 2_999_999 ns becomes 2_999 µs and then 2 ms. Fractional
 * inputs are cut by toLong first.
 */
fun Time.Companion.fromNanoseconds(nanoseconds: Number): Time =
    fromMicroseconds(microseconds = nanoseconds.toLong() / 1000)

fun Time.Companion.fromMicroseconds(microseconds: Number): Time =
    Time(milliseconds = microseconds.toLong() / 1000)

operator fun Time.Companion.invoke(calendar: Calendar): Time =
    Time(milliseconds = calendar.timeInMillis)

operator fun Time.Companion.invoke(date: Date): Time =
    Time(milliseconds = date.time)
