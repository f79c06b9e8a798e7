/*
 * Scales a Time through Double, then truncates: 1.5 * 1001ms gives 1501ms.
 */
package org.melvovio.base.data.time

operator fun Number.times(time: Time): Time =
    Time((toDouble() * time.milliseconds).toLong())
