/*
 * Holds exactly one of a value or an error; the private constructor is reached only through
 * fromValue and fromError.
 */
package org.melvovio.base.data.lambda.caching.auto

class ValueAutoCacheContent<out T : Any> private constructor(val value: T?,
                                                             val error: Throwable?) {

    /**
     * The error is checked first. value!! cannot fail, because only fromValue leaves error null
     * and it always supplies a value.
     */
    inline fun<R> checkValue(
            ifValue: (T) -> R,
            ifError: (Throwable) -> R
    ): R = if (error != null) ifError(error) else ifValue(value!!)

    companion object {

        fun <T : Any> fromValue(value: T) = ValueAutoCacheContent(
                value = value,
                error = null
        )

        fun <T : Any> fromError(error: Throwable) = ValueAutoCacheContent<T>(
                value = null,
                error = error
        )

        // Any throwable from block becomes error content instead of propagating.
        inline fun <T : Any> tryOrError(block: () -> T): ValueAutoCacheContent<T> = try {
            fromValue(block())
        } catch (throwable: Throwable) {
            fromError(throwable)
        }

    }

}
