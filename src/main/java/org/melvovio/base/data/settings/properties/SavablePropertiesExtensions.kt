/*
 * Adapts a property store into a SettingsConnector keyed by paths, and builds stores that read and
 * write through streams or a file. Each connector write changes the shared Properties object and
 * then saves the whole set at once. The Properties object is loaded lazily on first access.
 */
package org.melvovio.base.data.settings.properties

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.Properties

import org.melvovio.base.data.renter.Renter
import org.melvovio.base.data.renter.inputStreamRenter
import org.melvovio.base.data.renter.outputStreamRenter
import org.melvovio.base.data.settings.SettingsConnector

fun <I : Any> SavableProperties.toSettingsConnector(
        buildPath: (Iterable<I>) -> String
): SettingsConnector<I, String> =
        object : SettingsConnector<I, String> {

            override fun read(path: Iterable<I>): String? =
                    properties.getProperty(buildPath(path))

            override fun write(path: Iterable<I>, value: String?) {
                // A null value removes the key instead of storing it, so a later read returns
                // null; buildPath runs again here, so it must give the same key for the same path.
                if (value == null) properties.remove(buildPath(path)) else properties.setProperty(buildPath(path), value)
                saveProperties()
            }

        }

/**
 * Joins path parts with dots, so the path ["ui", "theme"] uses the key ui.theme.
 */
fun SavableProperties.toSettingsConnector(): SettingsConnector<String, String> =
        toSettingsConnector<String> { path ->
            path.joinToString(".")
        }

fun SavableProperties.Companion.fromStreams(
        inputStreamRenter: Renter<InputStream>,
        outputStreamRenter: Renter<OutputStream>
): SavableProperties = object : SavableProperties {

    // Loaded once, on first access, from the input stream; every later read, write and save uses
    // this same object.
    override val properties: Properties by lazy {
        inputStreamRenter { inputStream ->
            Properties().apply { load(inputStream) }
        }
    }

    override fun saveProperties() {
        outputStreamRenter { outputStream ->
            properties.store(outputStream, null)
        }
    }
}

fun SavableProperties.Companion.fromFile(
        file: File
): SavableProperties = fromStreams(
        inputStreamRenter = file.inputStreamRenter,
        outputStreamRenter = file.outputStreamRenter
)
