/*
 * Hands out path-bound settings delegates; next wraps the connector so each path first passes
 * through the builder from createNextPathBuilder.
 */
package org.melvovio.base.data.settings

import org.melvovio.base.data.delegate.mutable.MutableDelegate
import org.melvovio.base.data.tree.PathProvider

class SettingsPathProvider<P : Any, T : Any>(
    private val connector: SettingsConnector<P, T>
) : PathProvider<P, MutableDelegate<T?>>() {

    override fun get(path: Iterable<P>): MutableDelegate<T?> = connector.createProperty(path)

    fun next(pathIdentifier: P): SettingsPathProvider<P, T> {
        // Calls chain: after next(x).next(y), a path runs through y's builder, then x's, before
        // reaching the original connector.
        val nextConnector = createNextPathBuilder(pathIdentifier).let { nextPathBuilder ->
            SettingsConnector.create<P, T>(
                read = { inputPath ->
                    connector.read(nextPathBuilder(inputPath))
                },
                write = { inputPath, value ->
                    connector.write(nextPathBuilder(inputPath), value)
                }
            )
        }
        return SettingsPathProvider(nextConnector)
    }

}
