/*
 * Runs each operation while holding the instance's monitor, so calls through one context never
 * overlap. The factory returns a fresh lock on each call.
 */
package org.melvovio.base.utils.safe

open class SafeContextSynchronized : SafeContext {

    @Synchronized
    final override fun <R> executeSafe(operation: () -> R): R = operation()

}

fun SafeContext.Companion.synchronized(): SafeContextSynchronized =
    SafeContextSynchronized()
