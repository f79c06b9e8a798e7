/*
 * Gives the length bounds of a string variants validator's allowed values; with no variants, both
 * bounds are 0.
 */
@file:JvmName("VariantsValidatorStringExtensionsKt")

package org.melvovio.base.utils.validator.string.variants

import org.melvovio.base.utils.validator.VariantsValidator

/**
 * For {"A","BCD"}: maxLength 3, minLength 1.
 */
val VariantsValidator<String>.maxLength: Int
    get() = variants
        .map(String::length)
        .maxOrNull()
        ?: 0

val VariantsValidator<String>.minLength: Int
    get() = variants
        .map(String::length)
        .minOrNull()
        ?: 0
