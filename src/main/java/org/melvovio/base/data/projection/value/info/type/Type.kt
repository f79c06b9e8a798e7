/*
 * Describes a value by its Java class and nullability; create sets nullable from `null is T`,
 * which holds only for nullable T.
 */
package org.melvovio.base.data.projection.value.info.type

data class Type<out T>(
    val valueClass: Class<out T>,
    val nullable: Boolean
) {

    override fun toString() = valueClass.name + (if (nullable) "?" else "")

    companion object {

        inline fun <reified T> create() = Type<T>(
            valueClass = T::class.java,
            nullable = null is T
        )

    }
}
