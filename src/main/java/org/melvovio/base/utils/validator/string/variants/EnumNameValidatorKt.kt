/*
 * Builds an EnumNameValidator from a reified type argument, so no Class object needs passing.
 */
@file:JvmName("EnumNameValidatorKt")

package org.melvovio.base.utils.validator.string.variants

inline fun <reified E : Enum<*>> EnumNameValidator(): EnumNameValidator<E> =
    EnumNameValidator(
        enumClass = E::class.java
    )
