/*
 * Holds one read-only value and gives a mapper to and from it.
 */
package org.melvovio.base.data.single

import org.melvovio.base.data.mapper.Mapper

data class Single<T>(
        val value: T
) {

    companion object {

        /**
         * Pairs the Single constructor with the value getter.
         */
        fun <T> valueToSingleMapper(): Mapper<T, Single<T>> =
                Mapper<T, Single<T>>(
                        ::Single,
                        Single<T>::value
                )
    }
}
