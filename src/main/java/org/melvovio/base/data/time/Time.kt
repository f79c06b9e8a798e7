/*
 * Wraps a signed millisecond count as an inline value class with ordering and arithmetic. Sums and
 * differences stay in Long, but scaling by any Number goes through Double and truncates toward
 * zero. The companion's unit constants feed this package's extensions.
 */
package org.melvovio.base.data.time

@JvmInline
value class Time(val milliseconds: Long) : Comparable<Time> {

    override fun toString(): String = "Time(milliseconds=$milliseconds)"

    override operator fun compareTo(other: Time): Int = milliseconds.compareTo(other.milliseconds)

    operator fun unaryPlus(): Time = this

    operator fun unaryMinus(): Time = Time(milliseconds = -milliseconds)

    operator fun plus(other: Time): Time = Time(milliseconds = milliseconds + other.milliseconds)

    operator fun minus(other: Time): Time = Time(milliseconds = milliseconds - other.milliseconds)

    /**
     * Example: 3 ms * 0.5 gives 1.5, truncated to 1 ms; large counts lose low digits in Double.
     */
    operator fun times(count: Number): Time = Time(
        milliseconds = (milliseconds * count.toDouble()).toLong()
    )

    operator fun div(count: Number): Time = Time(
        milliseconds = (milliseconds / count.toDouble()).toLong()
    )

    operator fun div(other: Time): Double = milliseconds.toDouble() / other.milliseconds

    operator fun rem(count: Byte): Time = Time(milliseconds = milliseconds % count)

    operator fun rem(count: Short): Time = Time(milliseconds = milliseconds % count)

    operator fun rem(count: Int): Time = Time(milliseconds = milliseconds % count)

    operator fun rem(count: Long): Time = Time(milliseconds = milliseconds % count)

    operator fun rem(other: Time): Long = milliseconds % other.milliseconds

    companion object {
        val zero: Time = Time(milliseconds = 0)
        val millisecond: Time = Time(milliseconds = 1)
        /**
         * Each constant is built from the one above, so this order must be kept.
         */
        val second: Time = millisecond * 1_000
        val minute: Time = second * 60
        val hour: Time = minute * 60
        val day: Time = hour * 24
    }
}
