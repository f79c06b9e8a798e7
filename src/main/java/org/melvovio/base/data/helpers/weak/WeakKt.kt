/*
 * Shorthand that wraps any non-null receiver in a Weak.
 */
@file:JvmName("WeakKt")

package org.melvovio.base.data.helpers.weak

fun <T : Any> T.toWeak(): Weak<T> = Weak(this)
