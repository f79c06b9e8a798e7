/*
 * Wraps a two-letter language code that is checked on construction, and provides a string mapper
 * and a two-byte adapter built on that check.
 */
package org.melvovio.base.data.locale

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.adapter.map
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.and
import org.melvovio.base.utils.validator.charsequence.alphabet
import org.melvovio.base.utils.validator.size.length as sizeLength

data class LocaleLanguage(
    val value: String,
) {

    companion object {

        const val length: Int = 2

        /**
         * Combines a length check against length (2) with an alphabet limited to 'a'..'z'.
         */
        private val validator = Validator.sizeLength(length)
            .and(Validator.alphabet(('a'..'z').toSet()))

        val stringToLocaleLanguageMapper = Mapper<String, LocaleLanguage>(
            ::LocaleLanguage,
            LocaleLanguage::value,
        )

        val bytesAdapter: BytesAdapter<LocaleLanguage> = LocalePartsUtils
            .twoBytesStringBytesAdapter
            .map(stringToLocaleLanguageMapper)
    }

    init {
        // Runs for every instance, including copy() and values decoded through bytesAdapter.
        validator.validate(value)
    }

    override fun toString(): String =
        value

}
