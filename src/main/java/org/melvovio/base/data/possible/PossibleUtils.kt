/*
 * Holds a shared throw helper whose Nothing return type lets it serve as a fallback for any T.
 */
package org.melvovio.base.data.possible

object PossibleUtils {

    fun throwValueIsNotInitializedException(): Nothing =
        throw IllegalStateException("Value is not initialized")
}
