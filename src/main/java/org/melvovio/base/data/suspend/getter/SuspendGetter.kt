/*
 * Wraps a suspending producer of Z as an object; create adapts a lambda, and toLambda converts it
 * back.
 */
package org.melvovio.base.data.suspend.getter

interface SuspendGetter<out Z> {

    suspend operator fun invoke(): Z

    fun toLambda(): suspend () -> Z = ::invoke

    companion object {

        fun <Z> create(
            getter: suspend () -> Z,
        ): SuspendGetter<Z> = object : SuspendGetter<Z> {

            override suspend fun invoke(): Z = getter()

        }

    }

}
