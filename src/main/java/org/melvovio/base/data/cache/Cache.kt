package org.melvovio.base.data.cache

@Suppress("MemberVisibilityCanPrivate")
open class Cache<K, V>(
        private val cacheSize: Int
) : LinkedHashMap<K, V>(16, .75f, true) {

    /**
     * Evicts the least recently accessed entry once size reaches cacheSize, so at most cacheSize -
     * 1 remain.
     */
    override fun removeEldestEntry(
            eldest: MutableMap.MutableEntry<K, V>?
    ): Boolean = size >= cacheSize

}
