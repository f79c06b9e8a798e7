/*
 * Both return the collection unchanged, keeping its own type C, when it passes the emptiness test,
 * otherwise null.
 */
package org.melvovio.base.extensions

fun <T, C: Collection<T>> C.takeIfEmpty(): C? =
        takeIf { it.isEmpty() }

fun <T, C: Collection<T>> C.takeIfNotEmpty(): C? =
        takeIf { it.isNotEmpty() }
