/*
 * Stores an optional value as an existence flag plus a nullable slot, so a stored null stays
 * distinct from no value. The helpers here take no lock, and subclasses wrap them in their own
 * safe context.
 */
package org.melvovio.base.data.possible.box

abstract class Box<T> {

    companion object

    @PublishedApi
    internal var valueExists: Boolean = false

    @PublishedApi
    internal var value: T? = null

    protected fun setUnsafe(
        valueExists: Boolean,
        value: T?,
    ) {
        this.value = value
        this.valueExists = valueExists
    }

    protected inline fun <R> checkValueExistsUnsafe(
        ifExists: (T) -> R,
        ifNotExists: () -> R,
    ): R = if (valueExists) {
        // The cast is unchecked because value may be null when T itself is nullable.
        @Suppress("UNCHECKED_CAST")
        ifExists(value as T)
    } else {
        ifNotExists()
    }
}
