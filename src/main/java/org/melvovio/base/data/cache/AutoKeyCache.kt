/*
 * Stores values under keys drawn from keysGenerator, retrying until an unused key appears; if
 * tryCount draws all collide, put stores nothing and returns null.
 */
package org.melvovio.base.data.cache

open class AutoKeyCache<K, V>(
        private val keysGenerator: () -> K,
        private val tryCount: Int = 1000
) {

    private val container = HashMap<K, V>()

    fun put(
            data: V
    ): K? {
        val key = generateNewKey()
                ?: return null
        container[key] = data
        return key
    }

    private fun generateNewKey(): K? {
        repeat(
                times = tryCount
        ) {
            val key = keysGenerator()
            // A key mapped to a null value counts as free, so its entry can be overwritten.
            val exists = container[key] != null
            if (!exists)
                return key
        }
        return null
    }

    fun get(
            key: K
    ): V? = container[key]

    fun remove(
            key: K
    ): V? = container.remove(key)

}
