/*
 * Holds one value that can be replaced in place.
 */
package org.melvovio.base.data.single

data class MutableSingle<T>(
        var value: T
)
