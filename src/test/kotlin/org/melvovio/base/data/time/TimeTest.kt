/*
 * Covers Time: unit builders, arithmetic with Long, Double and Time operands, per-unit digits and
 * levels strings. Also covers formatting under a changed default time zone, conditional helpers,
 * and a bytes adapter and Long mapper that round-trip edge values. roundTrip writes a value
 * through a BufferedBytesReceiver and reads it back from that buffer.
 */
package org.melvovio.base.data.time

import java.util.TimeZone
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.melvovio.base.data.bytes.provider.BufferedBytesProvider
import org.melvovio.base.data.bytes.receiver.BufferedBytesReceiver
import org.melvovio.base.utils.offset

class TimeTest {

    /**
     * Equality after writing and rereading the same bytes shows the adapter keeps the whole value.
     */
    private fun roundTrip(time: Time): Time {
        val receiver = BufferedBytesReceiver()
        Time.bytesAdapter.write(receiver, time)
        return Time.bytesAdapter.read(BufferedBytesProvider(receiver.buffer))
    }

    @Test
    fun job() {
        // 86_400_000 + 7_200_000 + 180_000 + 4_000 + 5 = 93_784_005 ms.
        val time = 1.asDays + 2.asHours + 3.asMinutes + 4.asSeconds + 5.asMilliseconds
        assertEquals(93_784_005L, time.milliseconds)
        assertEquals("1d2h3m", time.toLevelsString())
        // The result is a date counted from 1970-01-01, and the 5 ms appear as a bare ".5". The
        // utc test below shows the output does not move with the default zone.
        assertEquals("1970-01-02_02:03:04.5", Time.formatter()(time))
        assertEquals(time, roundTrip(time))
    }

    @Test
    fun arithmeticAndComparison() {
        val a = Time(1_500)
        assertEquals(Time(2_500), a + Time.second)
        assertEquals(Time(500), a - Time.second)
        assertEquals(Time(-1_500), -a)
        // 5 × 0.3 = 1.5 gives 1, while 1.5 × 1_500 = 2_250 is exact.
        assertEquals(Time(1), Time(5) * 0.3)
        assertEquals(Time(2_250), 1.5 * a)
        assertEquals(Time(750), a / 2)
        assertEquals(1.5, a / Time.second)
        // % with a number returns a Time, and % with a Time returns a Long of milliseconds. A
        // negative dividend keeps its sign: -1_500 % 1_000 = -500.
        assertEquals(Time(500), a % 1_000L)
        assertEquals(500L, a % Time.second)
        assertEquals(Time(-500), Time(-1_500) % 1_000)
        assertTrue(Time(-1) < Time.zero && Time.second > Time(999) && Time.minute.compareTo(Time(60_000)) == 0)
        assertEquals(listOf(Time(-1), Time.zero, Time.day), listOf(Time.day, Time(-1), Time.zero).sorted())
        // 1_999_999 ns and 1_999 µs both truncate to 1 ms.
        assertEquals(Time(1), 1_999_999.asNanoseconds)
        assertEquals(Time(1), 1_999.asMicroseconds)
        assertFailsWith<ArithmeticException> { a % 0 }
    }

    @Test
    fun unitsAndDigits() {
        val time = Time(90_061_004)
        // 90_061_004 ms is 1 day, 1 hour, 1 minute, 1 second and 4 ms. Whole units count 90_061 s,
        // 1_501 min, 25 h and 1 d.
        assertEquals(listOf(90_061L, 1_501L, 25L, 1L), listOf(time.seconds, time.minutes, time.hours, time.days))
        assertEquals(listOf(1, 1, 1, 1, 4), with(time) {
            listOf(daysDigits, hoursDigits, minutesDigits, secondsDigits, millisecondsDigits)
        })
        // Digits keep the sign: -1_500 ms has a seconds digit of -1 and a milliseconds digit of
        // -500.
        assertEquals(-500, Time(-1_500).millisecondsDigits)
        assertEquals(-1, Time(-1_500).secondsDigits)
        assertEquals("90061s", time.toSecondsString())
    }

    @Test
    fun levelsString() {
        val time = 2.asHours + 7.asSeconds + 300.asMilliseconds
        // Levels count from the largest nonzero unit, and zero units inside are still printed.
        // Asking for five stops at milliseconds, since only four units remain below hours.
        assertEquals("2h0m7s", time.toLevelsString())
        assertEquals("2h0m7s300ms", time.toLevelsString(levels = 5))
        assertEquals("2h", time.toLevelsString(levels = 1))
        // A whole day prints its zero hours and minutes.
        assertEquals("1d0h0m", Time.day.toLevelsString())
        assertEquals("7ms", Time(7).toLevelsString())
        assertEquals("0ms", Time.zero.toLevelsString())
        // Zero levels, a zero time and a negative time all print "0ms".
        assertEquals("0ms", time.toLevelsString(levels = 0))
        assertEquals("0ms", (-time).toLevelsString())
    }

    @Test
    fun utc() {
        // offset is signed: GMT-01:30 gives minus 90 minutes.
        assertEquals(-(90.asMinutes), TimeZone.getTimeZone("GMT-01:30").offset)
        val default = TimeZone.getDefault()
        // The default zone is changed only for these checks and restored in finally, so other
        // tests see the usual zone.
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"))
            // Even with the default zone at GMT+5, one hour renders as 01:00:00 and zero as the
            // epoch.
            assertEquals("01:00:00", Time.formatter("HH:mm:ss")(Time.hour))
            assertEquals("1970-01-01_00:00:00.0", Time.formatter()(Time.zero))
        } finally {
            TimeZone.setDefault(default)
        }
    }

    @Test
    fun ifChecks() {
        assertEquals(Time(2), Time(1).ifPositive { it * 2 })
        assertNull(Time.zero.ifPositive { it })
        assertEquals("zero", Time.zero.ifZero { "zero" })
        assertNull(Time(-1).ifNotNegative { it })
        assertEquals(Time.zero, Time.zero.takeIfZero())
        assertEquals(Time.zero, Time.zero.takeIfNotPositive())
        assertNull(Time(1).takeIfZero())
        assertNull(Time.zero.takeIfPositive())
        assertNull(Time.zero.takeIfNotZero())
        assertEquals(Time(-3), Time(-3).takeIfNegative())
    }

    @Test
    fun bytesAdapterKeepsEveryValue() {
        // The values sit at zero, at -1, just above 2^53 (where a Double stops holding every
        // integer) and near both ends of the Long range.
        listOf(Time.zero, Time(-1), Time((1L shl 53) + 1), Time(Long.MAX_VALUE - 1), Time(Long.MIN_VALUE))
            .forEach { assertEquals(it, roundTrip(it)) }
        assertEquals(Time.second, Time.longMapper.direct(1_000L))
        assertEquals(1_000L, Time.longMapper.reverse(Time.second))
    }
}
