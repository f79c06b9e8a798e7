/*
 * Resolves a TranslationItem for a path of identifiers; each next call wraps the provider, so
 * next(a).next(b) hands the root provider [a, b] followed by the requested path.
 */
package org.melvovio.base.data.translator

import org.melvovio.base.data.tree.PathProvider

class TranslationsPathProvider<P : Any, T: Any?>(
        private val provider: (Iterable<P>) -> TranslationItem<T>
) : PathProvider<P, TranslationItem<T>>() {

    override fun get(path: Iterable<P>) = provider(path)

    fun next(pathIdentifier: P) = createNextPathBuilder(pathIdentifier).let { nextPathBuilder ->
        TranslationsPathProvider<P, T> { path ->
            provider(nextPathBuilder(path))
        }
    }
}
