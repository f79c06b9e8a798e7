package org.melvovio.base.data.settings

/**
 * Object, that provide access to some key-value storage via path [P]
 */
interface SettingsConnector<P : Any, T : Any> {

    /**
     * Empty companion that lets factories be called on the interface name.
     */
    companion object

    fun read(path: Iterable<P>): T?

    fun write(path: Iterable<P>, value: T?)

}
