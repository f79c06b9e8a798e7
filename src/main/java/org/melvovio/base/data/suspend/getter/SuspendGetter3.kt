/*
 * Wraps a three-argument suspending function as an object.
 */
package org.melvovio.base.data.suspend.getter

interface SuspendGetter3<in A, in B, in C, out Z> {

    suspend operator fun invoke(a: A, b: B, c: C): Z

    /**
     * The bound reference sends calls through this instance's invoke, including any override.
     */
    fun toLambda(): suspend (A, B, C) -> Z = ::invoke

    companion object {

        fun <A, B, C, Z> create(
            getter: suspend (A, B, C) -> Z
        ): SuspendGetter3<A, B, C, Z> = object : SuspendGetter3<A, B, C, Z> {

            override suspend fun invoke(a: A, b: B, c: C): Z = getter(a, b, c)

        }

    }

}
