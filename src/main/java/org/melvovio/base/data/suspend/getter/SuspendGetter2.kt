/*
 * Wraps a two-argument suspending function as an object; create adapts a lambda, and toLambda
 * returns a reference that calls this instance's invoke.
 */
package org.melvovio.base.data.suspend.getter

interface SuspendGetter2<in A, in B, out Z> {

    suspend operator fun invoke(a: A, b: B): Z

    fun toLambda(): suspend (A, B) -> Z = ::invoke

    companion object {

        fun <A, B, Z> create(
            getter: suspend (A, B) -> Z
        ): SuspendGetter2<A, B, Z> = object : SuspendGetter2<A, B, Z> {

            override suspend fun invoke(a: A, b: B): Z = getter(a, b)

        }

    }

}
