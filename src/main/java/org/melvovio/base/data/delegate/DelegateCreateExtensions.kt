package org.melvovio.base.data.delegate

/**
 * @see Delegate
 * @param get get value function
 *
 * @see [Delegate.get]
 */
inline fun<T> Delegate.Companion.create(
        crossinline get: () -> T
): Delegate<T> = object : Delegate<T>() {

    /**
     * Get value using [get] function
     */
    override fun get(): T =
            get()

}
