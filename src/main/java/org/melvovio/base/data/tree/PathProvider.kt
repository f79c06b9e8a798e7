/*
 * Abstract source of values addressed by a path of identifiers; invoke reads the root by passing
 * an empty path.
 */
package org.melvovio.base.data.tree

abstract class PathProvider<P : Any, out T> {

    abstract fun get(path: Iterable<P>): T

    operator fun invoke() = get(emptyList())

    /**
     * For identifier b and path [c], the builder yields [b, c].
     */
    protected fun createNextPathBuilder(pathIdentifier: P): (Iterable<P>) -> (Iterable<P>) =
            (listOf(pathIdentifier)).let { prefix ->
                { path -> prefix + path }
            }

}
