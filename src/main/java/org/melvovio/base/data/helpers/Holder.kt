/*
 * Tracks distinct lock objects in one shared set and calls onFirstHolt when the set goes from
 * empty to one entry and onLastReleased when it empties again.
 */
package org.melvovio.base.data.helpers

import java.util.LinkedHashSet

abstract class Holder<T> {

    private val locks = LinkedHashSet<T>()

    fun hold(lock: T) {
        synchronized(locks) {
            val added = locks.add(lock)
            // A duplicate hold adds nothing, so it never fires the callback again; callbacks run
            // while the set's monitor is held.
            if (added && locks.size == 1) {
                onFirstHolt()
            }
        }
    }

    fun release(lock: T) {
        synchronized(locks) {
            val removed = locks.remove(lock)
            if (removed && locks.isEmpty()) {
                onLastReleased()
            }
        }
    }

    protected abstract fun onFirstHolt()
    protected abstract fun onLastReleased()
}
