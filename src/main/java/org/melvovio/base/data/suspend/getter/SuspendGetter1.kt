/*
 * Wraps a one-argument suspending function as an object that is contravariant in A and covariant
 * in Z; create and toLambda convert between the two forms.
 */
package org.melvovio.base.data.suspend.getter

interface SuspendGetter1<in A, out Z> {

    suspend operator fun invoke(a: A): Z

    fun toLambda(): suspend (A) -> Z = ::invoke

    companion object {

        fun <A, Z> create(
            getter: suspend (A) -> Z
        ): SuspendGetter1<A, Z> = object : SuspendGetter1<A, Z> {

            override suspend fun invoke(a: A): Z = getter(a)

        }

    }

}
