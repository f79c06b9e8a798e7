package org.melvovio.base.data.delegate

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate that can be used as read-only property with referencies
 */
abstract class Delegate<out T> : ReadOnlyProperty<Any?, T> {

    /**
     * Empty companion exists so factory extensions such as create can be called as
     * Delegate.create.
     */
    companion object {}

    /**
     * Get value.
     * This function copy [kotlin.properties.ReadOnlyProperty.getValue], but without receiver.
     */
    abstract fun get(): T

    /**
     * [getValue] implementation. Delegate to [get], do not use receiver.
     */
    final override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T = get()

}
