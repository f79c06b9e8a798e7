/*
 * Wraps a region code that must be exactly two uppercase Latin letters, checked on construction.
 * The bytes adapter reuses the shared two-byte string adapter and maps its String through the
 * string mapper, so decoded bytes also reach the constructor and its check.
 */
package org.melvovio.base.data.locale

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.adapter.map
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.and
import org.melvovio.base.utils.validator.charsequence.alphabet
import org.melvovio.base.utils.validator.size.length

data class LocaleRegion(val value: String) {

    companion object {

        const val length = 2

        /**
         * Both checks must pass: "US" is accepted, while "us" or "USA" is rejected.
         */
        private val validator: Validator<CharSequence> =
            Validator.length(length) and Validator.alphabet(('A'..'Z').toSet())

        val stringToLocaleRegionMapper: Mapper<String, LocaleRegion> =
            Mapper(
                ::LocaleRegion,
                LocaleRegion::value,
            )

        val bytesAdapter: BytesAdapter<LocaleRegion> =
            LocalePartsUtils.twoBytesStringBytesAdapter
                .map(stringToLocaleRegionMapper)
    }

    init {
        validator.validate(value)
    }

    override fun toString(): String = value
}
