/*
 * Reads a PossibleSync value through checkPossible and calls the given fallback when no value
 * exists; valueOrThrow's fallback throws IllegalStateException.
 */
package org.melvovio.base.data.possible

import org.melvovio.base.extensions.it

fun <T> PossibleSync<T>.valueOrElse(
    ifNoValue: () -> T,
): T = checkPossible(
    ifValueExists = ::it,
    ifValueNotExists = ifNoValue,
)

val <T> PossibleSync<T>.valueOrThrow: T
    get() = valueOrElse(ifNoValue = PossibleUtils::throwValueIsNotInitializedException)
