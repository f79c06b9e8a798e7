/*
 * Stores values under keys taken from a supplied generator. put asks the generator up to tryCount
 * times for a key with no stored value, stores the data there and returns that key, or returns
 * null when every try collides.
 */
package org.melvovio.base.data

open class AutoKeyCache<K, V>(
    private val keysGenerator: () -> K,
    private val tryCount: Int = 1000
) {

    private val container = HashMap<K, V>()

    fun put(data: V): K? {
        val key = generateNewKey() ?: return null
        container[key] = data
        return key
    }

    private fun generateNewKey(): K? {

        repeat(tryCount) {

            val key = keysGenerator()

            // A key mapped to a null value counts as free, so it can be handed out again.
            if (container[key] == null) {
                return key
            }
        }

        return null
    }

    fun get(key: K): V? = container[key]

    fun remove(key: K): V? = container.remove(key)


}
