/*
 * Lets a number scale a Time, truncating the product to whole milliseconds.
 */
package org.melvovio.base.extensions.time

import org.melvovio.base.data.Time

operator fun Number.times(time: Time): Time = Time((this.toDouble() * time.milliseconds).toLong())
