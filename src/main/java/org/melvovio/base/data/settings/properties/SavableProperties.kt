/*
 * Pairs a Properties object with the one call that persists it.
 */
package org.melvovio.base.data.settings.properties

import java.util.Properties

interface SavableProperties {

    val properties: Properties
    fun saveProperties()

    companion object
}
