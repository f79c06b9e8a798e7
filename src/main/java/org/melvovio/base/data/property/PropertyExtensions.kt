/*
 * Builds Property instances from lambdas, as a standalone holder, or as a caching layer over
 * another Property. Both container and cache keep their value in a synchronized Lateinit created
 * once per returned object.
 */
package org.melvovio.base.data.property

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.synchronized
import org.melvovio.base.extensions.it

fun <T> Property.Companion.create(
    read: () -> T,
    write: (T) -> Unit
): Property<T> = object : Property<T> {

    override fun read(): T = read()

    override fun write(value: T) = write(value)

}


fun <T> Property.Companion.container(): Property<T> {

    val cache = Lateinit.synchronized<T>()

    return object : Property<T> {

        // Before the first write there is nothing to return, so the second lambda throws instead.
        override fun read(): T = cache.checkPossible(
            ::it,
            { throw IllegalStateException("Value is not initialized") }
        )

        override fun write(value: T) {
            cache.set(value)
        }

    }

}


fun <T> Property<T>.cache(): Property<T> {

    val cache = Lateinit.synchronized<T>()

    return object : Property<T> {

        // The wrapped property is read only through the lambda handed to cache.get, not on every
        // call.
        override fun read(): T = cache.get { this@cache.read() }

        // The cache is updated before the write reaches the wrapped property, so a throwing write
        // still leaves the new value cached.
        override fun write(value: T) {
            cache.set(value)
            this@cache.write(value)
        }

    }

}
