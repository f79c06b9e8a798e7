/*
 * Tracks distinct held locks in a set guarded by its own monitor, firing hooks when the set
 * becomes nonempty or empty.
 */
package org.melvovio.base.data

abstract class Holder<T> {

    private val locks = mutableSetOf<T>()

    fun hold(lock: T) = synchronized(locks) {
        // Holding an equal lock again leaves the set unchanged, so no hook fires.
        val added = locks.add(lock)
        if (added && locks.size == 1) {
            onFirstHolt()
        }
    }

    fun release(lock: T) = synchronized(locks) {
        val removed = locks.remove(lock)
        if (removed && locks.isEmpty()) {
            onLastReleased()
        }
    }

    protected abstract fun onFirstHolt()
    protected abstract fun onLastReleased()

}
