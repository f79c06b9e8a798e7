/*
 * Exposes the unlocked async context as SafeContextAsync.unsafe; every read returns the same
 * object.
 */
package org.melvovio.base.utils.safe.async

val SafeContextAsync.Companion.unsafe: SafeContextAsyncUnsafe
    get() = SafeContextAsyncUnsafe
