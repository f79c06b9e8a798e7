/*
 * Shortcuts over checkActual that fill in one branch: actualOrElse substitutes a fallback,
 * ifActual and takeIfActual return null when outdated, and ifOutdated returns null when actual.
 */
package org.melvovio.base.data.outdatable

import org.melvovio.base.extensions.it

inline fun <T> Outdatable<T>.actualOrElse(
    ifOutdated: () -> T,
): T = checkActual(
    ifActual = ::it,
    ifOutdated = ifOutdated,
)

inline fun <T, R> Outdatable<T>.ifActual(
    ifActual: (T) -> R,
): R? = checkActual(
    ifActual = ifActual,
    ifOutdated = { null },
)

fun <T> Outdatable<T>.takeIfActual(): T? =
    ifActual(::it)

inline fun <T, R> Outdatable<T>.ifOutdated(
    ifOutdated: () -> R,
): R? = checkActual(
    ifActual = { null },
    ifOutdated = ifOutdated,
)
