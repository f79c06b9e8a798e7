/*
 * Writes a value through a setter only when it differs from the old value by equals, and returns
 * whether it wrote; the property and receiver forms both delegate here.
 */
package org.melvovio.base.extensions

import kotlin.reflect.KMutableProperty0

public inline fun <T> setUnique(oldValue: T, value: T, crossinline set: (T) -> Unit): Boolean = (oldValue != value)
    .also { changed -> if (changed) set(value) }

public fun <T> KMutableProperty0<T>.setUnique(value: T): Boolean = setUnique(
    oldValue = get(),
    value = value,
    set = this::set,
)

public inline fun <T> T.updateUnique(value: T, crossinline set: (T) -> Unit): Boolean = setUnique(
    oldValue = this,
    value = value,
    set = set,
)
