/*
 * Wraps a four-argument suspending function as an object; its inputs are contravariant and its
 * result covariant.
 */
package org.melvovio.base.data.suspend.getter

interface SuspendGetter4<in A, in B, in C, in D, out Z> {

    suspend operator fun invoke(a: A, b: B, c: C, d: D): Z

    fun toLambda(): suspend (A, B, C, D) -> Z = ::invoke

    companion object {

        fun <A, B, C, D, Z> create(
            getter: suspend (A, B, C, D) -> Z
        ): SuspendGetter4<A, B, C, D, Z> = object : SuspendGetter4<A, B, C, D, Z> {

            // Passes the arguments on in order; the call suspends wherever the wrapped lambda
            // suspends.
            override suspend fun invoke(a: A, b: B, c: C, d: D): Z = getter(a, b, c, d)

        }

    }

}
