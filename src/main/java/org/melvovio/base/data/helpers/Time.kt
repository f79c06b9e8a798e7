/*
 * Wraps a millisecond count as an inline value with arithmetic, scaling and ordering, so durations
 * and instants share one representation; the companion units are built by chaining
 * multiplications.
 */
package org.melvovio.base.data.helpers

@JvmInline
value class Time(
    val milliseconds: Long
) : Comparable<Time> {

    override fun toString(): String = "Time(milliseconds=$milliseconds)"

    operator fun plus(other: Time): Time = Time(this.milliseconds + other.milliseconds)
    operator fun minus(other: Time): Time = Time(this.milliseconds - other.milliseconds)

    operator fun times(count: Byte): Time = Time(milliseconds * count)
    operator fun times(count: Int): Time = Time(milliseconds * count)
    operator fun times(count: Long): Time = Time(milliseconds * count)

    /**
     * Fractional factors are applied in floating point and truncated toward zero, e.g. 1000 ms *
     * 1.5 gives 1500 and 3 ms * 0.5 gives 1.
     */
    operator fun times(count: Float): Time = Time((milliseconds * count).toLong())
    operator fun times(count: Double): Time = Time((milliseconds * count).toLong())

    operator fun div(count: Byte): Time = Time(milliseconds / count)
    /**
     * Integer division truncates, and dividing by a zero integer throws ArithmeticException.
     */
    operator fun div(count: Int): Time = Time(milliseconds / count)
    operator fun div(count: Long): Time = Time(milliseconds / count)

    operator fun div(count: Float): Time = Time((milliseconds / count).toLong())
    operator fun div(count: Double): Time = Time((milliseconds / count).toLong())

    /**
     * Returns a plain ratio, e.g. one minute divided by one second is 60.0.
     */
    operator fun div(other: Time): Double = milliseconds.toDouble() / other.milliseconds.toDouble()

    override fun compareTo(other: Time): Int = when {
        this.milliseconds < other.milliseconds -> -1
        this.milliseconds == other.milliseconds -> 0
        else -> 1
    }

    companion object {

        val ZERO: Time = Time(0L)
        val MILLISECOND: Time = Time(1L)
        /**
         * Each unit builds on the one declared above it, so these declarations must stay in this
         * order.
         */
        val SECOND: Time = MILLISECOND * 1000
        val MINUTE: Time = SECOND * 60
        val HOUR: Time = MINUTE * 60
        val DAY: Time = HOUR * 24
        val WEEK: Time = DAY * 7

    }
}
