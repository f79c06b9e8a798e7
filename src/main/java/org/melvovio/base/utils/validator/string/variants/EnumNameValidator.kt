/*
 * Feeds the name of each constant of the given enum class, as a set, into a string variants
 * validator.
 */
package org.melvovio.base.utils.validator.string.variants

import org.melvovio.base.utils.validator.VariantsValidator

open class EnumNameValidator<E : Enum<*>>(
    enumClass: Class<E>
) : VariantsValidator<String>(
    variants = enumClass
        .enumConstants
        .map(Enum<*>::name)
        .toSet()
)
