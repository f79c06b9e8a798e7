/*
 * Pairs a Java class with whether the type admits null values.
 */
package org.melvovio.base.data.type

data class Type<T: Any?> @PublishedApi internal constructor(
        val clazz: Class<T>,
        val nullable: Boolean
){

    companion object
}
