/*
 * Formats a Time as text, either as one unit's total or as a run of unit digits.
 */
package org.melvovio.base.data.time

import org.melvovio.base.extensions.container.takeIfNotEmpty

fun Time.toMillisecondsString(): String =
    "${milliseconds}ms"

fun Time.toSecondsString(): String =
    "${seconds}s"

fun Time.toMinutesString(): String =
    "${minutes}m"

fun Time.toHoursString(): String =
    "${hours}h"

fun Time.toDaysString(): String =
    "${days}d"

/**
 * Leading units at zero or below are dropped, then up to levels units are kept, including zeros in
 * the middle: 0d 2h 0m 5s 30ms with levels 3 gives "2h0m5s"; if nothing remains, the result is
 * "0ms".
 */
fun Time.toLevelsString(levels: Int = 3): String =
    listOf(
        daysDigits to "d",
        hoursDigits to "h",
        minutesDigits to "m",
        secondsDigits to "s",
        millisecondsDigits to "ms",
    )
        .dropWhile { (digits, _) -> digits <= 0 }
        .take(levels)
        .takeIfNotEmpty()
        ?.joinToString(
            separator = "",
        ) { (digits, letter) ->
            "$digits$letter"
        }
        ?: "0ms"
