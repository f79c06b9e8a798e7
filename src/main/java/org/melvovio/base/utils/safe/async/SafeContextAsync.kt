/*
 * Declares a safe context that can also run suspending operations; its empty companion is extended
 * with factory accessors.
 */
package org.melvovio.base.utils.safe.async

import org.melvovio.base.utils.safe.SafeContext

interface SafeContextAsync : SafeContext {

    suspend fun <R> executeSafeAsync(operation: suspend () -> R): R

    companion object
}
