/*
 * Builds a length validator whose range runs from the shortest to the longest constant name of an
 * enum type.
 */
package org.melvovio.base.utils.validator.string.length

import org.melvovio.base.extensions.container.takeIfNotEmpty

inline fun <reified E : Enum<*>> StringLengthValidator.Companion.forEnumName(): StringLengthValidator =
    E::class.java.enumConstants
        .takeIfNotEmpty()
        ?.let { items ->
            var maxLength = 0
            // This starts at Int.MAX_VALUE so the first name always lowers it; for example, names
            // A and BBB give 1..3.
            var minLength = Int.MAX_VALUE
            items.forEach { item ->
                val name = item.name
                val length = name.length
                if (length > maxLength) maxLength = length
                if (length < minLength) minLength = length
            }
            // If takeIfNotEmpty returns null, error throws an IllegalStateException.
            StringLengthValidator(
                length = minLength..maxLength
            )
        }
        ?: error("Unable to create length validator for empty Enum")
