/*
 * Wraps a millisecond count as a comparable inline value with arithmetic operators, so durations
 * can be added, scaled, divided and taken modulo; the companion builds the common units up from
 * one millisecond.
 */
package org.melvovio.base.data

@JvmInline
value class Time(val milliseconds: Long) : Comparable<Time> {

    operator fun unaryPlus() = this

    operator fun unaryMinus() = Time(-milliseconds)

    operator fun plus(other: Time) = Time(milliseconds + other.milliseconds)

    operator fun minus(other: Time) = Time(milliseconds - other.milliseconds)

    /**
     * Scaling goes through Double and truncates toward zero, so Time(10) * 0.25 gives Time(2), not
     * 2.5.
     */
    operator fun times(count: Number) = Time((milliseconds * count.toDouble()).toLong())

    operator fun div(count: Number) = Time((milliseconds / count.toDouble()).toLong())

    /**
     * Returns a plain ratio, for example minute / second is 60.0.
     */
    operator fun div(other: Time) = milliseconds.toDouble() / other.milliseconds.toDouble()

    operator fun rem(count: Byte) = Time(milliseconds % count)

    operator fun rem(count: Short) = Time(milliseconds % count)

    operator fun rem(count: Int) = Time(milliseconds % count)

    operator fun rem(count: Long) = Time(milliseconds % count)

    /**
     * Returns the raw Long remainder, not a Time.
     */
    operator fun rem(other: Time) = milliseconds % other.milliseconds

    override operator fun compareTo(other: Time): Int = when {
        milliseconds < other.milliseconds -> -1
        milliseconds == other.milliseconds -> 0
        else -> 1
    }

    companion object {

        val zero = Time(milliseconds = 0)

        val millisecond = Time(milliseconds = 1)

        val second = millisecond * 1000

        val minute = second * 60

        val hour = minute * 60

        val day = hour * 24

        val week = day * 7
    }
}
