/*
 * valueOrElse returns the held value and by default throws through PossibleUtils when none exists.
 */
package org.melvovio.base.data.possible

suspend fun <T> PossibleAsync<T>.valueOrElse(
    ifNoValue: suspend () -> T = { PossibleUtils.throwValueIsNotInitializedException() },
): T = checkPossible(
    ifValueExists = { it },
    ifValueNotExists = ifNoValue,
)
