/*
 * Returns a reusable function that formats a Time with one SimpleDateFormat, created once and set
 * to timeZoneUTC.
 */
package org.melvovio.base.data.time

import java.text.SimpleDateFormat

import org.melvovio.base.extensions.time.timeZoneUTC

fun Time.Companion.formatter(
    format: String = "yyyy-MM-dd_HH:mm:ss.S",
): (Time) -> String = SimpleDateFormat(format)
    .apply { timeZone = timeZoneUTC }
    .let { dateFormat ->
        { time: Time -> dateFormat.format(time.milliseconds) }
    }
