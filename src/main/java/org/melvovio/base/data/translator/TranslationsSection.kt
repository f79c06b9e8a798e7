/*
 * Base for translation groups; subclasses get child path providers scoped under this section's
 * provider.
 */
package org.melvovio.base.data.translator

abstract class TranslationsSection<P : Any, T: Any?>(
        private val pathProvider: TranslationsPathProvider<P, T>
) {

    protected fun nextProvider(pathIdentifier: P) = pathProvider.next(pathIdentifier)

}
