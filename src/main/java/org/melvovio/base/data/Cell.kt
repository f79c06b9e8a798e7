/*
 * Holds a single value of any type, possibly null, with data-class equality.
 */
package org.melvovio.base.data

data class Cell<T>(
    val value: T,
)
