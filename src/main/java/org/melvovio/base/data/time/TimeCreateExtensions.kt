/*
 * Builds Time values from the clock, from sub-millisecond counts, or from java.util Calendar and
 * Date.
 */
package org.melvovio.base.data.time

import java.util.Calendar
import java.util.Date

fun Time.Companion.now(): Time = Time(milliseconds = System.currentTimeMillis())

/**
 * Truncates twice toward zero: 2_500_000 ns gives 2_500 µs, then 2 ms.
 */
fun Time.Companion.fromNanoseconds(nanoseconds: Number): Time = fromMicroseconds(
    microseconds = nanoseconds.toLong() / 1_000
)

fun Time.Companion.fromMicroseconds(microseconds: Number): Time = Time(
    milliseconds = microseconds.toLong() / 1_000
)

operator fun Time.Companion.invoke(calendar: Calendar): Time = Time(
    milliseconds = calendar.timeInMillis
)

operator fun Time.Companion.invoke(date: Date): Time = Time(
    milliseconds = date.time
)
