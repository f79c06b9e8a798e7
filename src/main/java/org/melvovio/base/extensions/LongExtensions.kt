/*
 * These return the Long itself when the sign test holds, otherwise null; zero counts as neither
 * positive nor negative.
 */
package org.melvovio.base.extensions

fun Long.takeIfPositive(): Long? =
        takeIf { it > 0 }

fun Long.takeIfNegative(): Long? =
        takeIf { it < 0 }

fun Long.takeIfNotNegative(): Long? =
        takeIf { it >= 0 }

fun Long.takeIfNotPositive(): Long? =
        takeIf { it <= 0 }
