package org.melvovio.base.data.weak

import java.util.LinkedList

/**
 * Items are held weakly, so adding one does not keep it alive; iteration yields only items still
 * alive.
 */
open class WeaksContainer<T : Any> : MutableIterable<T> {

    private val content = LinkedList<Weak<T>>()

    fun add(item: T) = content.add(item.toWeak())

    override fun iterator(): MutableIterator<T> = WeakIterator()

    private inner class WeakIterator : MutableIterator<T> {

        private val innerIterator = content.listIterator()

        private var nextItem: T? = null

        init {
            // Look ahead before the first call so hasNext is correct from the start.
            updateNext()
        }

        // Looks ahead to the next alive item, dropping collected references on the way
        private fun updateNext() {
            // Cleared first so running out of items leaves hasNext false.
            nextItem = null
            while (innerIterator.hasNext() && nextItem == null) {
                val nextValue = innerIterator.next().value
                if (nextValue == null) {
                    innerIterator.remove()
                } else {
                    nextItem = nextValue
                }
            }
        }

        override fun hasNext() = nextItem != null

        override fun next(): T {
            val next = nextItem ?: throw IllegalStateException("No next element")
            updateNext()
            return next
        }

        // The look-ahead has passed the returned item, so step back to it and forth again.
        override fun remove() {
            if (nextItem != null) innerIterator.previous()
            innerIterator.previous()
            innerIterator.remove()
            if (nextItem != null) innerIterator.next()
        }

    }

}
