/*
 * Blocks the calling thread for the Time's length in milliseconds.
 */
package org.melvovio.base.extensions.time

import org.melvovio.base.data.Time

fun Time.sleep() = Thread.sleep(this.milliseconds)
