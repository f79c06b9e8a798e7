/*
 * Checks nested settings sections backed by a properties file. Each nextProvider extends the key
 * path, so Root.ui.theme maps to the "ui.theme" key. Values persist across new Root instances over
 * the same file, and a written null reads back as null.
 */
package org.melvovio.base.data.settings

import org.melvovio.base.data.settings.properties.*
import java.io.File
import java.util.Properties
import kotlin.test.*

class SettingsTest {

    class Ui(p: SettingsPathProvider<String, String>) : SettingsSection<String, String>(p) {
        /**
         * Invoking the provider for "theme" yields the read-write delegate for that key under the
         * parent path.
         */
        var theme by nextProvider("theme")()
    }

    class Root(file: File) : SettingsSection<String, String>(
        SettingsPathProvider(SavableProperties.fromFile(file).toSettingsConnector())
    ) {
        val ui = Ui(nextProvider("ui"))
    }

    @Test
    fun settings() {
        val file = File.createTempFile("settings", ".properties").apply { deleteOnExit() }
        Root(file).ui.theme = "dark"
        assertEquals("dark", Root(file).ui.theme)
        assertEquals("dark", Properties().apply { file.inputStream().use(::load) }.getProperty("ui.theme"))
        Root(file).ui.theme = null
        assertNull(Root(file).ui.theme)
    }
}
