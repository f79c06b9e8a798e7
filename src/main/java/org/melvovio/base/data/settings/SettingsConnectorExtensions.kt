/*
 * Builds connectors from lambdas and binds one connector path to a mutable delegate.
 */
package org.melvovio.base.data.settings

import org.melvovio.base.data.delegate.mutable.MutableDelegate

inline fun <P : Any, T : Any> SettingsConnector.Companion.create(
    crossinline read: (Iterable<P>) -> T?,
    crossinline write: (Iterable<P>, T?) -> Unit
): SettingsConnector<P, T> = object : SettingsConnector<P, T> {

    override fun read(path: Iterable<P>): T? = read.invoke(path)

    override fun write(path: Iterable<P>, value: T?) {
        write.invoke(path, value)
    }
}

/**
 * Nothing is cached: each get reads and each set writes through the connector, with null passed on
 * as is.
 */
fun <P : Any, T : Any> SettingsConnector<P, T>.createProperty(path: Iterable<P>): MutableDelegate<T?> = object : MutableDelegate<T?>() {

    override fun set(value: T?) {
        this@createProperty.write(
            path = path,
            value = value
        )
    }

    override fun get(): T? = this@createProperty.read(
        path = path
    )
}
