/*
 * Bounded least-recently-used cache that fills misses through getter; get locks on the instance,
 * so concurrent get calls on one key run getter once.
 */
package org.melvovio.base.data.cache

open class AutoCache<K : Any, V : Any>(
        private val getter: (K) -> V,
        capacity: Int
) : Cache<K, V>(capacity) {

    fun getExistence(
            key: K
    ): V? = super.get(key)

    override operator fun get(
            key: K
    ): V = synchronized(this) {
        val existingValue = getExistence(
                key = key
        )
        existingValue
                ?: getter(key).also {
                    put(key, it)
                }
    }

}
