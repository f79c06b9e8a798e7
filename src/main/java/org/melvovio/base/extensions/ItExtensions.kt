package org.melvovio.base.extensions

/**
 * The identity, to pass where a function is asked for: ::it, or Int::it as a receiver reference.
 */
fun <T> it(value: T): T = value

@JvmName("itReceiver")
fun <T> T.it(): T = this
