/*
 * Checks parsing, printing, reducing and byte round trips of Locale values. It also checks that
 * bad languages, regions, separators and structures are rejected with a ValidatingException
 * carrying a specific error.
 */
package org.melvovio.base.data.locale

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import org.melvovio.base.data.bytes.provider.BufferedBytesProvider
import org.melvovio.base.data.bytes.receiver.BufferedBytesReceiver
import org.melvovio.base.utils.validator.charsequence.IncorrectCharValidatingError
import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.base.utils.validator.error.ValidatingException
import org.melvovio.base.utils.validator.size.MaxLengthValidatingError
import org.melvovio.base.utils.validator.string.length.StringMaxLengthValidator
import org.melvovio.base.utils.validator.string.length.StringMinLengthValidator

class LocaleTest {

    /**
     * Shared fixtures: en-US with a region, and en as a language alone.
     */
    private val enUS = Locale.LanguageWithRegion(LocaleLanguage("en"), LocaleRegion("US"))
    private val en = Locale.Language(LocaleLanguage("en"))

    /**
     * Writes locale to a buffer and reads it back through the same adapter.
     */
    private fun roundTrip(locale: Locale): Locale {
        val receiver = BufferedBytesReceiver()
        Locale.bytesAdapter.write(receiver, locale)
        return Locale.bytesAdapter.read(BufferedBytesProvider(receiver.buffer))
    }

    /**
     * Returns the ValidatingError carried by the thrown exception, so callers can compare errors
     * by value.
     */
    private fun rejected(block: () -> Unit): ValidatingError =
        assertFailsWith<ValidatingException> { block() }.error

    @Test
    fun job() {
        // The default parser splits on "-".
        val locale = Locale.parser()("en-US")
        assertEquals(enUS, locale)
        assertEquals("en-US", locale.toString())
        assertEquals(locale, roundTrip(locale))
        // Reducing drops the region and keeps the language.
        assertEquals(en, locale.reduce())
    }

    @Test
    fun parseAndPrint() {
        val parse = Locale.parser()
        assertEquals(en, parse("en"))
        // An empty string parses to Locale.Empty, which prints back as "".
        assertEquals(Locale.Empty, parse(""))
        assertEquals("", Locale.Empty.toString())
        assertEquals("en_US", enUS.toString(LocaleSeparator("_")))
        val mapper = Locale.stringToLocaleMapper(LocaleSeparator("::"))
        assertEquals(enUS, mapper.direct("en::US"))
        assertEquals("en::US", mapper.reverse(enUS))
        // Max length 5 is a two-letter language, a one-char separator and a two-letter region: 2 +
        // 1 + 2.
        assertEquals(5, Locale.maxLength())
    }

    @Test
    fun badPartsAreRejected() {
        val parse = Locale.parser()
        // Regions must be uppercase, so the error reports 'u' at index 0 of the region "us".
        assertEquals(IncorrectCharValidatingError(0, 'u'), rejected { parse("en-us") })
        // "eng" exceeds the two-char language limit.
        assertEquals(MaxLengthValidatingError(2), rejected { parse("eng") })
        // Three parts do not fit the language-region structure.
        assertEquals(LocaleStructureValidatingError(), rejected { parse("a-b-c") })
        // An empty language part is rejected.
        rejected { parse("-US") }
        // "_" is not the default separator, so the whole "en_US" is read as an invalid language.
        rejected { parse("en_US") }
        rejected { LocaleSeparator("") }
        // '1' at index 0 passes and 'a' at index 1 fails, so letters are not allowed in a
        // separator.
        assertEquals(IncorrectCharValidatingError(1, 'a'), rejected { LocaleSeparator("1a") })
    }

    @Test
    fun reduce() {
        // Reduction steps en to Empty, then Empty to null.
        assertEquals(Locale.Empty, en.reduce())
        assertNull(Locale.Empty.reduce())
        // For Empty, the single-lambda form returns the fallback.
        assertEquals(en, Locale.Empty.reduce { en })
        // For Empty, the two-lambda form takes the second lambda.
        assertEquals("empty", Locale.Empty.reduce({ "reduced" }, { "empty" }))
    }

    @Test
    fun bytesAdapter() {
        listOf(Locale.Empty, en, enUS).forEach { assertEquals(it, roundTrip(it)) }
        // The encoding is a count byte of 2 followed by each part's chars as single bytes, with no
        // separator between them.
        assertEquals(listOf<Byte>(2, 'e'.code.toByte(), 'n'.code.toByte(), 'U'.code.toByte(), 'S'.code.toByte()),
            BufferedBytesReceiver().also { Locale.bytesAdapter.write(it, enUS) }.buffer.toList())
        // A count of 3 is not a valid structure, so reading throws IllegalStateException.
        assertFailsWith<IllegalStateException> { Locale.bytesAdapter.read(BufferedBytesProvider(byteArrayOf(3))) }
        // The bytes decode to "en" and "us", and the lowercase region fails validation on read.
        rejected { Locale.bytesAdapter.read(BufferedBytesProvider("\u0002enus".toByteArray())) }
    }

    @Test
    fun validators() {
        // LocaleValidator takes the separator as an argument, so "_" accepts "en_US".
        LocaleValidator().validate("en-US")
        LocaleValidator("_").validate("en_US")
        assertEquals(MaxLengthValidatingError(2), rejected { LocaleValidator().validate("eng") })
        // A letter is rejected as a separator when the validator is built.
        assertEquals(IncorrectCharValidatingError(0, 'a'), rejected { LocaleValidator("a") })
        LocaleSeparatorValidator.validate("-")
        // A separator needs at least one char and allows no letters.
        assertEquals(StringMinLengthValidator.Error(1), rejected { LocaleSeparatorValidator.validate("") })
        assertEquals(IncorrectCharValidatingError(1, 'x'), rejected { LocaleSeparatorValidator.validate("-x") })
        LanguageValidator.validate("en")
        // Languages are lowercase only.
        assertEquals(IncorrectCharValidatingError(0, 'E'), rejected { LanguageValidator.validate("EN") })
        // Regions allow at most two chars, and only uppercase ones.
        assertEquals(StringMaxLengthValidator.Error(2), rejected { RegionValidator.validate("USA") })
        assertEquals(IncorrectCharValidatingError(1, 's'), rejected { RegionValidator.validate("Us") })
    }
}
