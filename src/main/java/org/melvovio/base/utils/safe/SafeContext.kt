/*
 * Abstracts running an operation and returning its result; the companion hosts factory extensions.
 */
package org.melvovio.base.utils.safe

interface SafeContext {

    fun <R> executeSafe(
        operation: () -> R,
    ): R

    companion object
}
