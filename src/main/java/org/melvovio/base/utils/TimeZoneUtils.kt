/*
 * Exposes a time zone's raw UTC offset, ignoring daylight saving, as Time.
 */
package org.melvovio.base.utils

import java.util.TimeZone

import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.asMilliseconds

val TimeZone.offset: Time
    get() = rawOffset
        .asMilliseconds
