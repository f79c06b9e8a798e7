/*
 * Covers the older time types: data.Time with its extension helpers, and helpers.Time. The tests
 * check unit builders, levels strings, scaling by Doubles, comparison, time zone shifts and Long
 * mapping, including negative, zero and near-maximum values.
 */
package org.melvovio.base.data.time

import java.util.TimeZone
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.melvovio.base.data.helpers.delay
import org.melvovio.base.data.helpers.fromNanoseconds
import org.melvovio.base.data.helpers.hoursDigits
import org.melvovio.base.data.helpers.millisecondsDigits
import org.melvovio.base.data.helpers.minutes
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.mapper.time
import org.melvovio.base.extensions.time.asHours
import org.melvovio.base.extensions.time.asMilliseconds
import org.melvovio.base.extensions.time.asMinutes
import org.melvovio.base.extensions.time.asSeconds
import org.melvovio.base.extensions.time.asWeeks
import org.melvovio.base.extensions.time.changeTimeZone
import org.melvovio.base.extensions.time.fromUTC
import org.melvovio.base.extensions.time.ifNotZero
import org.melvovio.base.extensions.time.ifPositive
import org.melvovio.base.extensions.time.secondsDigits
import org.melvovio.base.extensions.time.sleep
import org.melvovio.base.extensions.time.takeIfNegative
import org.melvovio.base.extensions.time.takeIfZero
import org.melvovio.base.extensions.time.toLevelsString
import org.melvovio.base.extensions.time.toUTC
import org.melvovio.base.extensions.time.times
import org.melvovio.base.data.Time as OldTime
import org.melvovio.base.data.helpers.Time as PlainTime
import org.melvovio.base.data.helpers.toLevelsString as plainLevels

class LegacyTimeTest {

    private val plus3 = TimeZone.getTimeZone("GMT+03:00")

    @Test
    fun oldTime() {
        // 3_600_000 + 120_000 + 3_000 + 4 = 3_723_004 ms.
        val time = 1.asHours + 2.asMinutes + 3.asSeconds + 4.asMilliseconds
        assertEquals(OldTime(3_723_004), time)
        // Three levels by default, so the 4 ms are dropped. A negative time prints as "0ms".
        assertEquals("1h2m3s", time.toLevelsString())
        assertEquals("1h2m3s4ms", time.toLevelsString(levels = 4))
        assertEquals("0ms", (-time).toLevelsString())
        assertEquals(3, time.secondsDigits)
        // 1.5 × 4 = 6, and 10 × 0.25 = 2.5 comes out as 2.
        assertEquals(OldTime(6), 1.5 * OldTime(4))
        assertEquals(OldTime(2), OldTime(10) * 0.25)
        assertEquals(-1, OldTime(5).compareTo(OldTime(100)))
        assertEquals(OldTime.day * 7, 1.asWeeks)
        // Dividing by a zero Time yields an infinite Double instead of throwing.
        assertTrue((OldTime(1) / OldTime.zero).isInfinite())
        assertEquals(OldTime(2), OldTime(1).ifPositive { it * 2 })
        assertNull(OldTime.zero.ifNotZero { it })
        assertEquals(OldTime.zero, OldTime.zero.takeIfZero())
        assertNull(OldTime.zero.takeIfNegative())
        val bigTime = OldTime(Long.MAX_VALUE - 1)
        // A value just below Long.MAX_VALUE survives a round trip through the Long mapping.
        assertEquals(bigTime, Mapper.time.direct(Mapper.time.reverse(bigTime)))
        // sleep rejects a negative duration with IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { OldTime(-1).sleep() }
    }

    @Test
    fun timeZones() {
        val minus2 = TimeZone.getTimeZone("GMT-02:00")
        // Midnight in GMT+3 is three hours earlier in UTC, so toUTC subtracts the offset. fromUTC
        // with GMT-2 adds its offset of minus two hours.
        assertEquals((-3).asHours, OldTime.zero.toUTC(plus3))
        assertEquals((-2).asHours, OldTime.zero.fromUTC(minus2))
        // Moving from +3 to -2 shifts by minus five hours, so 1h - 5h = -4h.
        assertEquals((-4).asHours, OldTime(3_600_000).changeTimeZone(plus3, minus2))
        assertEquals(OldTime.hour, OldTime.hour.toUTC(TimeZone.getTimeZone("UTC")))
    }

    @Test
    fun plainTime() {
        // 3_600_000 + 120_000 + 3_004 = 3_723_004 ms, which is 62 whole minutes.
        val time = PlainTime.HOUR + PlainTime.MINUTE * 2 + PlainTime(3_004)
        assertEquals("1h2m3s", time.plainLevels())
        assertEquals("0ms", PlainTime(-5).plainLevels())
        assertEquals(62L, time.minutes)
        assertEquals(1, time.hoursDigits)
        assertEquals(4, time.millisecondsDigits)
        // 1_000 × 0.0015 = 1.5 ms, which becomes 1.
        assertEquals(PlainTime(1), PlainTime(1_000) * 1.5e-3)
        // 1_000 / 3 gives 333 ms, with the remainder dropped.
        assertEquals(PlainTime(333), PlainTime(1_000) / 3)
        assertEquals(60.0, PlainTime.MINUTE / PlainTime.SECOND)
        assertEquals(1, PlainTime.SECOND.compareTo(PlainTime.MILLISECOND))
        // 1_999_999 ns is 1.999999 ms and truncates to 1 ms.
        assertEquals(PlainTime(1), PlainTime.fromNanoseconds(1_999_999))
        // Dividing by an integer zero throws ArithmeticException.
        assertFailsWith<ArithmeticException> { time / 0 }
        runBlocking { delay(PlainTime(1)) }
    }
}
