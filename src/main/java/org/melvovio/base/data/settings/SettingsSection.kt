/*
 * Gives subclasses child providers derived from this section's provider by next with a path
 * identifier.
 */
package org.melvovio.base.data.settings

abstract class SettingsSection<P : Any, T : Any>(
    private val pathProvider: SettingsPathProvider<P, T>
) {

    protected fun nextProvider(pathIdentifier: P): SettingsPathProvider<P, T> =
        pathProvider.next(pathIdentifier)

}
