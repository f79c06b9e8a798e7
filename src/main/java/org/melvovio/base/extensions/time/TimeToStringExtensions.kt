package org.melvovio.base.extensions.time

import org.melvovio.base.data.Time
import org.melvovio.base.extensions.container.takeIfNotEmpty

fun Time.toMillisecondsString() = "${this.milliseconds}ms"

fun Time.toSecondsString() = "${this.seconds}s"

fun Time.toMinutesString() = "${this.minutes}m"

fun Time.toHoursString() = "${this.hours}h"

fun Time.toDaysString() = "${this.days}d"

// Skips leading zero units and shows at most [levels] of the remaining ones
fun Time.toLevelsString(levels: Int = 3): String {
    // Only leading zero units are dropped, so inner zeros stay and count toward levels. A
    // non-positive time or levels of zero gives 0ms; negative levels throw.
    return listOf(
        daysDigits to "d",
        hoursDigits to "h",
        minutesDigits to "m",
        secondsDigits to "s",
        millisecondsDigits to "ms"
    )
        .dropWhile { (value) -> value <= 0 }
        .take(levels)
        .takeIfNotEmpty()
        ?.let { timeParts ->
            timeParts.joinToString(
                separator = "",
                transform = { (value, name) -> "$value$name" }
            )
        }
        ?: "0ms"
}
