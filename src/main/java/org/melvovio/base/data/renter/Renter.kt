package org.melvovio.base.data.renter

/**
 * Object that can provide access to shared resource [T] via [rent]
 */
interface Renter<out T : Any> {

    /**
     * Empty companion that lets factories such as Renter.create be called on the interface name.
     */
    companion object

    /**
     * R is non-null, so block cannot return null through rent.
     */
    fun <R : Any> rent(block: (T) -> R): R

    operator fun <R : Any> invoke(block: (T) -> R): R = rent(block)
}
