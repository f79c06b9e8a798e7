/*
 * Exposes a getter and setter pair as one read-write property that can also be invoked as a
 * function.
 */
package org.melvovio.base.data.helpers

class VariableConnector<T>(
    private val getter: () -> T,
    private val setter: (T) -> Unit
) : () -> T {

    var value: T
        get() = getter()
        set(value) = setter(value)

    override fun invoke(): T = value
}
