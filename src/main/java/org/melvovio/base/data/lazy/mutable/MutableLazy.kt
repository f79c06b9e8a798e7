package org.melvovio.base.data.lazy.mutable

/**
 * Mutable version of [Lazy].
 * Can be initialized as lazy.
 * Value can be changed.
 */
abstract class MutableLazy<T> : Lazy<T> {

    /**
     * Companion for utility methods for creating [MutableLazy] instances
     */
    companion object {}

    /**
     * Inner state - current version of lazy
     */
    private var lazy: Lazy<T> = createNewLazy()

    /**
     * Get current lazy value
     */
    override val value: T get() = lazy.value

    /**
     * If inner lazy was initialized
     */
    override fun isInitialized(): Boolean = lazy.isInitialized()

    /**
     * Factory for creating new instances of lazy values
     */
    protected abstract fun createNewLazy(): Lazy<T>

    /**
     * Rewrite current inner lazy value
     */
    private fun set(lazy: Lazy<T>) {
        // Swapping the whole inner lazy lets set and reset share one path; after reset, the next
        // read runs a fresh initializer.
        this.lazy = lazy
    }

    /**
     * Replace current lazy value with already initialized value.
     */
    fun set(value: T) {
        set(lazyOf(value))
    }

    /**
     * Replace current lazy (for example, mark as not initialized)
     */
    fun reset() {
        set(createNewLazy())
    }

}
