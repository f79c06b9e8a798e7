package org.melvovio.base.utils

/**
 * Utility class for objects without fields
 */
abstract class Empty {

    /**
     * To string returns [javaClass] name + "()"
     */
    override fun toString(): String = "${javaClass.simpleName}()"

    /**
     * Equals if other object has the same class
     */
    override fun equals(other: Any?): Boolean = javaClass == other?.javaClass

    /**
     * Hash code must equals for all objects of this classes
     */
    override fun hashCode(): Int = javaClass.hashCode()

}
