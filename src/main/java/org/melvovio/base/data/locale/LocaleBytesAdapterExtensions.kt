/*
 * Encodes a Locale as a count byte followed by its parts, language first and then region. Each
 * part is written by that part's own adapter. The reader and writer must keep the same part order.
 */
package org.melvovio.base.data.locale

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.provider.readByte
import org.melvovio.base.data.bytes.receiver.writeByte

// The leading byte holds the number of locale parts that follow
private val localeBytesAdapter = BytesAdapter<Locale>(
    {
        // Byte is signed, so a stored byte above 127 reads as negative and falls into the error
        // branch.
        val partsCount = readByte().toInt()
        when (partsCount) {
            0 -> Locale.Empty
            1 -> Locale.Language(
                language = LocaleLanguage.bytesAdapter.read(this)
            )

            // The language is read before the region, matching the order the writer uses.
            2 -> Locale.LanguageWithRegion(
                language = LocaleLanguage.bytesAdapter.read(this),
                region = LocaleRegion.bytesAdapter.read(this)
            )

            else -> error("Unexpected Locale parts count $partsCount")
        }
    },
    { locale ->
        when (locale) {
            // Empty is a singleton object, so it is matched by equality rather than by type.
            Locale.Empty -> {
                writeByte(0)
            }

            is Locale.Language -> {
                writeByte(1)
                LocaleLanguage.bytesAdapter.write(
                    this,
                    locale.language
                )
            }

            is Locale.LanguageWithRegion -> {
                writeByte(2)
                LocaleLanguage.bytesAdapter.write(
                    this,
                    locale.language
                )
                LocaleRegion.bytesAdapter.write(
                    this,
                    locale.region
                )
            }
        }
    }
)

/**
 * Exposes the private adapter through the companion, giving it the same access as
 * LocaleLanguage.bytesAdapter.
 */
val Locale.Companion.bytesAdapter
    get() = localeBytesAdapter
