package org.melvovio.base.data.cache

@Suppress("MemberVisibilityCanPrivate")
open class Cache<K, V>(
        private val cacheSize: Int
) : LinkedHashMap<K, V>(16, .75f, true) {

    /**
     * Evicts the least recently accessed entry once size passes cacheSize, so at most cacheSize
     * remain.
     */
    override fun removeEldestEntry(
            eldest: MutableMap.MutableEntry<K, V>?
    ): Boolean = size > cacheSize

}
