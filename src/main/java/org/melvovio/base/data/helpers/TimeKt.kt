/*
 * Adds Time extensions that split a millisecond count into whole units and per-unit remainders,
 * convert to and from Calendar, Date and finer units, and format short strings. The Digits
 * properties feed toLevelsString, which keeps the largest nonzero units.
 */
package org.melvovio.base.data.helpers

import java.util.Calendar
import java.util.Date
import org.melvovio.base.extensions.container.takeIfNotEmpty

/**
 * Integer division keeps only whole units and truncates negative values toward zero.
 */
val Time.seconds: Long
    get() = milliseconds / 1000L

val Time.minutes: Long
    get() = seconds / 60L

val Time.hours: Long
    get() = minutes / 60L

val Time.days: Long
    get() = hours / 24L

/**
 * Remainder below one second, e.g. 90061001 ms gives 1 here and 1 for each of seconds, minutes,
 * hours and days.
 */
val Time.millisecondsDigits: Int
    get() = (milliseconds - seconds * 1000L).toInt()

val Time.secondsDigits: Int
    get() = (seconds - minutes * 60L).toInt()

val Time.minutesDigits: Int
    get() = (minutes - hours * 60L).toInt()

val Time.hoursDigits: Int
    get() = (hours - days * 24L).toInt()

val Time.daysDigits: Int
    get() = days.toInt()

fun Time.Companion.now(): Time = Time(System.currentTimeMillis())

/**
 * Both steps truncate, so sub-millisecond parts are dropped.
 */
fun Time.Companion.fromNanoseconds(nanoseconds: Long): Time = fromMicroseconds(microseconds = nanoseconds / 1000L)
fun Time.Companion.fromMicroseconds(microseconds: Long): Time = Time(milliseconds = microseconds / 1000L)

operator fun Time.Companion.invoke(calendar: Calendar): Time = Time(milliseconds = calendar.timeInMillis)
operator fun Time.Companion.invoke(date: Date): Time = Time(milliseconds = date.time)

/**
 * Calendar.getInstance uses the default time zone and locale; only the instant is copied.
 */
fun Time.toCalendar(): Calendar = Calendar
    .getInstance()
    .apply { timeInMillis = milliseconds }

fun Time.toDate(): Date = Date(milliseconds)

fun Time.toMillisecondsString(): String = milliseconds.toString().plus("ms")
fun Time.toSecondsString(): String = "${seconds}s"
fun Time.toMinutesString(): String = "${minutes}m"
fun Time.toHoursString(): String = "${hours}h"
fun Time.toDaysString(): String = "${days}d"

/**
 * Leading zero units are skipped, then up to levels units are joined, e.g. 3723000 ms gives
 * 1h2m3s; inner zeros are kept, and zero or negative times give 0ms.
 */
fun Time.toLevelsString(levels: Int = 3): String = listOf(
    daysDigits to "d",
    hoursDigits to "h",
    minutesDigits to "m",
    secondsDigits to "s",
    millisecondsDigits to "ms"
)
    .dropWhile { (digits, _) -> digits <= 0 }
    .take(levels)
    .takeIfNotEmpty()
    ?.joinToString(
        separator = "",
        transform = { (digits, measure) -> digits.toString().plus(measure) }
    )
    ?: "0ms"

/**
 * Zero or negative times return immediately.
 */
suspend fun delay(time: Time) = kotlinx.coroutines.delay(time.milliseconds)
