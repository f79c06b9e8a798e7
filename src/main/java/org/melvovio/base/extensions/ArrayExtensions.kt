/*
 * Both return the array itself when it passes the emptiness test, otherwise null.
 */
package org.melvovio.base.extensions

fun <T> Array<T>.takeIfEmpty(): Array<T>? =
        takeIf { it.isEmpty() }

fun <T> Array<T>.takeIfNotEmpty(): Array<T>? =
        takeIf { it.isNotEmpty() }
