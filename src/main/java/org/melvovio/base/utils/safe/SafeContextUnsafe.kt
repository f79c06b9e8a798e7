/*
 * Runs each operation directly with no locking. The protected constructor steers callers to one
 * shared instance, exposed as SafeContext.unsafe.
 */
package org.melvovio.base.utils.safe

open class SafeContextUnsafe protected constructor() : SafeContext {

    final override fun <R> executeSafe(
        operation: () -> R,
    ): R = operation()

    companion object {

        val instance = SafeContextUnsafe()
    }

}

val SafeContext.Companion.unsafe: SafeContextUnsafe
    get() = SafeContextUnsafe.instance
