/*
 * Keeps items through weak references in insertion order and iterates only over those still alive.
 * The iterator looks one alive item ahead and drops collected entries from the list as it passes
 * them, so hasNext and next work off a value it already holds strongly.
 */
package org.melvovio.base.data.helpers.weak

import java.util.LinkedList

open class WeaksContainer<T : Any> : MutableIterable<T> {

    private val content = LinkedList<Weak<T>>()

    fun add(item: T) =
        content.add(item.toWeak())

    @Suppress("KotlinConstantConditions")
    override operator fun iterator(): MutableIterator<T> = object : MutableIterator<T> {

        private val innerIterator = content.listIterator()

        // Strong reference to the upcoming item, so it cannot be collected between hasNext and
        // next; null marks the end.
        private var next: T? = null

        init {
            updateNext()
        }

        // Advances to the next still-alive value, dropping collected references on the way
        private fun updateNext() {
            while (true) {
                if (!innerIterator.hasNext()) {
                    next = null
                    break
                }
                val nextWeak = innerIterator.next()
                val nextValue = nextWeak.value
                if (nextValue != null) {
                    next = nextValue
                    break
                } else {
                    innerIterator.remove()
                }
            }
        }

        override fun hasNext(): Boolean = next != null

        override fun next(): T {
            val next = this.next
            return if (next != null) {
                updateNext()
                next
            } else {
                throw IllegalStateException("No next element")
            }
        }

        // The look-ahead has passed the returned item, so step back to it and forth again.
        override fun remove() {
            // Example: for [a, collected, b], once next() returns a the collected entry is gone
            // and the cursor sits past b, so two previous calls reach a.
            if (next != null) innerIterator.previous()
            innerIterator.previous()
            innerIterator.remove()
            if (next != null) innerIterator.next()
        }

    }

}
