package org.melvovio.base.data.lazy.suspend

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.melvovio.base.extensions.it

/**
 * Same as [suspendLazy], but content for initialization set in constructor
 */
class LazySuspend<T : Any> internal constructor(initializer: suspend () -> T) {

    /**
     * Companion for utility methods for creating [LazySuspend] instances
     */
    companion object {}

    /**
     * Method or content which will be used for initialization.
     * After value initializing is set to null, but stored in value
     */
    private var initializer: (suspend () -> T)? = initializer

    /**
     * Initialized value (if initializer is null) or null
     */
    @Deprecated("Designed to be private, but used in inline method")
    var value: T? = null

    /**
     * Sync helper. Prevent multithreading.
     */
    private val mutex = Mutex()

    /**
     * Returns initialization state
     */
    @Deprecated("Designed to be private, but used in inline method")
    val initialized: Boolean get() = initializer == null

    /**
     * Invokes or [ifInitialized] or [ifNotInitialized] in relation of current initialization state.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <R> checkInitialized(
        ifInitialized: (T) -> R,
        ifNotInitialized: () -> R
    ): R = when (initialized) {
        // The cast only drops nullability: initialize stores a non-null result before clearing
        // initializer.
        true -> ifInitialized(value as T)
        else -> ifNotInitialized()
    }

    /**
     * Returns value or invokes [initializer] if value is not initialized yet
     */
    suspend operator fun invoke(): T? = get()

    /**
     * Returns value or invokes [initializer] if value is not initialized yet
     */
    suspend fun get(): T = mutex.withLock {
        // Holding the mutex while initializing makes concurrent callers wait for the first, so a
        // successful initializer runs once.
        checkInitialized(
            ifInitialized = ::it,
            ifNotInitialized = { initialize() }
        )
    }

    /**
     * Initializes value by calling [initializer]
     */
    private suspend fun initialize(): T = initializer!!().also { result ->
        value = result
        // Cleared only after value is stored; if the initializer throws, nothing changes and the
        // next get retries.
        initializer = null
    }

}
