package org.melvovio.base.data.projection.value

/**
 * Calls get() on every access and joins info and value as "info=value".
 */
val <K, T> Value<K, T>.description: String
    get() = "${this.info}=${this.get()}"
