/*
 * Stores a value with the moment it was built and an optional lifetime, which checkActual compares
 * against the current time.
 */
package org.melvovio.base.data.helpers

class Outdatable<T : Any>(
    @Deprecated(message = "Should have been private, but inline fun fun <R> checkActual() expected using only public variables")
    val lifetime: Time? = null,
    @Deprecated(message = "Should have been private, but inline fun fun <R> checkActual() expected using only public variables")
    val initialValue: T
) {

    /**
     * Set once at construction, so the lifetime counts from when the wrapper was created.
     */
    @Deprecated(message = "Should have been private, but inline fun fun <R> checkActual() expected using only public variables")
    val timestamp: Time = Time.now()
}
