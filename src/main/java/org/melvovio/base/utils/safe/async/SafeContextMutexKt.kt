/*
 * Each mutex() call builds a new SafeContextSuspend, so separately created contexts share no lock.
 */
package org.melvovio.base.utils.safe.async

fun SafeContextAsync.Companion.mutex(): SafeContextSuspend = SafeContextSuspend()
