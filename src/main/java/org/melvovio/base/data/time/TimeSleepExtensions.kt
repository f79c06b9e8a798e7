/*
 * Blocks the calling thread for this Time's milliseconds via Thread.sleep.
 */
package org.melvovio.base.data.time

fun Time.sleep(): Unit =
    Thread.sleep(milliseconds)
