/*
 * Filters that return the Int or IntArray itself when it passes the sign or emptiness test,
 * otherwise null; zero passes only the Not variants.
 */
package org.melvovio.base.extensions

fun Int.takeIfPositive(): Int? =
        takeIf { it > 0 }

fun Int.takeIfNegative(): Int? =
        takeIf { it < 0 }

fun Int.takeIfNotNegative(): Int? =
        takeIf { it >= 0 }

fun Int.takeIfNotPositive(): Int? =
        takeIf { it <= 0 }

fun IntArray.takeIfEmpty(): IntArray? =
        takeIf { it.isEmpty() }

fun IntArray.takeIfNotEmpty(): IntArray? =
        takeIf { it.isNotEmpty() }
