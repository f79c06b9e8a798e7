package org.melvovio.base.extensions.container

fun <T> Array<T>.takeIfEmpty(): Array<T>? =
    takeIf { isEmpty() }

/**
 * Returns null when empty, letting callers fall back with ?:.
 */
fun <T> Array<T>.takeIfNotEmpty(): Array<T>? =
    takeIf { isNotEmpty() }
