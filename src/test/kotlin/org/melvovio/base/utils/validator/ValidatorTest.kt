/*
 * Tests composable validators that return null on success or a ValidatingError describing the
 * first problem: length and size ranges, character and alphabet checks, email structure and
 * length, fixed variants and enum names, plus the and, or and map combinators. Errors are
 * data-like values compared by equals, and the last test writes a nested composite error through a
 * byte-tagged BytesAdapter and reads it back unchanged.
 */
package org.melvovio.base.utils.validator

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.adapter.byte
import org.melvovio.base.data.bytes.adapter.toTypedAdapter
import org.melvovio.base.data.bytes.adapter.typed
import org.melvovio.base.data.bytes.provider.BufferedBytesProvider
import org.melvovio.base.data.bytes.receiver.BufferedBytesReceiver
import org.melvovio.base.utils.validator.charsequence.IncorrectCharValidatingError
import org.melvovio.base.utils.validator.charsequence.alphabet
import org.melvovio.base.utils.validator.charsequence.chars
import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.base.utils.validator.size.MaxLengthValidatingError
import org.melvovio.base.utils.validator.size.MinLengthValidatingError
import org.melvovio.base.utils.validator.size.byteArraySize
import org.melvovio.base.utils.validator.size.length
import org.melvovio.base.utils.validator.size.maxSize
import org.melvovio.base.utils.validator.size.minSize
import org.melvovio.base.utils.validator.size.size
import org.melvovio.base.utils.validator.string.email.EmailStructureValidator
import org.melvovio.base.utils.validator.string.email.EmailValidator
import org.melvovio.base.utils.validator.string.length.StringLengthValidator
import org.melvovio.base.utils.validator.string.length.StringMaxLengthValidator
import org.melvovio.base.utils.validator.string.length.StringMinLengthValidator
import org.melvovio.base.utils.validator.string.length.forEnumName
import org.melvovio.base.utils.validator.string.variants.EnumNameValidator
import org.melvovio.base.utils.validator.string.variants.maxLength
import org.melvovio.base.utils.validator.string.variants.minLength

class ValidatorTest {

    /**
     * Names range from 1 char (A) to 4 (BLUE), which the enum-name validators turn into length
     * bounds.
     */
    enum class Color { A, RED, BLUE }

    /**
     * Having no constants, this enum gives forEnumName no names to derive bounds from.
     */
    enum class NoNames

    /**
     * Shared expected error for inputs shorter than 3.
     */
    private val min3 = MinLengthValidatingError(3)

    @Test
    fun job() {
        // Length is checked first, so "ab" reports the length error; only a valid length reaches
        // the alphabet check, which reports the index and char of the first bad one, 1 and 'B' in
        // "aBc".
        val name = Validator.length(3..5) and Validator.alphabet('a'..'z')
        assertNull(name.validateOrError("abc"))
        assertEquals(min3, name.validateOrError("ab"))
        assertEquals(IncorrectCharValidatingError(1, 'B'), name.validateOrError("aBc"))
        assertNull(EmailValidator(3..20).validateOrError("me@example.org"))
    }

    @Test
    fun andOr() {
        val checked = mutableListOf<String>()
        // Records each value it is asked to validate, showing whether a validator inside a
        // combinator actually ran.
        val record = Validator.create<CharSequence> { checked += it.toString() }
        // and stops at the first failure, so the recorder never sees "A" and the list stays empty.
        assertEquals(min3, Validator.and(Validator.length(3..5), record).validateOrError("A"))
        assertEquals(emptyList(), checked)
        // When the first validator passes, the next still runs; "B" has length 1, so both pass and
        // it is recorded.
        Validator.and(record, Validator.length(1)).validate("B")
        assertEquals(listOf("B"), checked)
        // or succeeds when any branch passes; "abc" fails both, and the composite lists the branch
        // errors in order: too long for 2, then 'a' at index 0 is not a digit.
        val either = Validator.length(2).or(Validator.chars(Char::isDigit))
        assertNull(either.validateOrError("ab"))
        assertNull(either.validateOrError("123"))
        assertEquals(
            CompositeValidatingError(listOf(MaxLengthValidatingError(2), IncorrectCharValidatingError(0, 'a'))),
            either.validateOrError("abc"),
        )
        // An or with no branches accepts everything.
        assertNull(Validator.or<String>(emptyList()).validateOrError("x"))
        // map adapts the String validator to Int by converting first: 10 becomes "10" of length 2
        // and passes, 100 becomes "100" of length 3 and fails.
        val number = Validator.length(2).map { n: Int -> n.toString() }
        assertNull(number.validateOrError(10))
        assertEquals(MaxLengthValidatingError(2), number.validateOrError(100))
    }

    @Test
    fun sizesAtAndPastBounds() {
        // Both bounds are inclusive, for lists and sets alike.
        val size = Validator.size(1..2)
        assertEquals(MinLengthValidatingError(1), size.validateOrError(emptyList<Int>()))
        assertNull(size.validateOrError(listOf(1)) ?: size.validateOrError(setOf(1, 2)))
        assertEquals(MaxLengthValidatingError(2), size.validateOrError(listOf(1, 2, 3)))
        // A single number means an exact length: shorter and longer inputs both fail, each
        // reporting the bound 3.
        val length = Validator.length(3)
        assertNull(length.validateOrError("abc"))
        assertEquals(min3, length.validateOrError("ab"))
        assertEquals(MaxLengthValidatingError(3), length.validateOrError("abcd"))
        assertNull(Validator.minSize(2).validateOrError(listOf(1, 2)))
        assertEquals(MinLengthValidatingError(2), Validator.minSize(2).validateOrError(listOf(1)))
        assertNull(Validator.maxSize(1).validateOrError(listOf(1)))
        assertEquals(MaxLengthValidatingError(1), Validator.maxSize(1).validateOrError(listOf(1, 2)))
        val bytes = Validator.byteArraySize(2..3)
        assertNull(bytes.validateOrError(ByteArray(2)) ?: bytes.validateOrError(ByteArray(3)))
        assertEquals(MinLengthValidatingError(2), bytes.validateOrError(ByteArray(1)))
        assertEquals(MaxLengthValidatingError(3), bytes.validateOrError(ByteArray(4)))
        // A custom measure counts space-separated words, so 4 words exceed the maximum of 3.
        val words = Validator.size<String>(2..3) { it.split(" ").size }
        assertNull(words.validateOrError("a b c"))
        assertEquals(MaxLengthValidatingError(3), words.validateOrError("a b c d"))
        // With the inverted range 5..2, three elements break both bounds but the minimum is
        // reported.
        assertEquals(MinLengthValidatingError(5), Validator.size(5..2).validateOrError(listOf(1, 2, 3)))
    }

    @Test
    fun charsAndAlphabet() {
        // Only the first failing char is reported: index 2 'a', not the later 'b'.
        assertEquals(IncorrectCharValidatingError(2, 'a'), Validator.chars(Char::isDigit).validateOrError("12a4b"))
        // An empty string passes even a predicate that rejects every char.
        assertNull(Validator.chars { false }.validateOrError(""))
        assertEquals(IncorrectCharValidatingError(2, 'd'), Validator.alphabet("abc".toList()).validateOrError("abd"))
    }

    @Test
    fun emails() {
        // "a@b" passes, while a missing side, a doubled '@' or no '@' at all each give the
        // structure error.
        assertNull(Validator.emailStructure.validateOrError("a@b"))
        listOf("@b", "a@", "a@@b", "ab").forEach {
            assertEquals(EmailStructoreValidatingError(), Validator.emailStructure.validateOrError(it))
        }
        val email = EmailValidator(3..5)
        assertNull(email.validateOrError("a@b"))
        // Length is checked before structure: "a@" is reported as too short rather than malformed,
        // and "ab@cde" (6 chars) as too long; "a@b@c" fits 3..5 and fails on structure.
        assertEquals(StringMinLengthValidator.Error(3), email.validateOrError("a@"))
        assertEquals(StringMaxLengthValidator.Error(5), email.validateOrError("ab@cde"))
        assertEquals(EmailStructureValidator.Error(), email.validateOrError("a@b@c"))
    }

    @Test
    fun variantsAndEnums() {
        // Only exact members of the set pass, so "z" fails even though it is part of "yz".
        val variants = Validator.variants(setOf("x", "yz"))
        assertNull(variants.validateOrError("x"))
        assertEquals(VariantsValidatingError(), variants.validateOrError("z"))
        val names = EnumNameValidator<Color>()
        assertNull(names.validateOrError("BLUE"))
        // Names match case-sensitively, and the length bounds come from the shortest and longest
        // names, 1 and 4.
        assertEquals(VariantsValidatingError(), names.validateOrError("Blue"))
        assertEquals(1 to 4, names.minLength to names.maxLength)
        val length = StringLengthValidator.forEnumName<Color>()
        assertEquals(1 to 4, length.minLength.minLength to length.maxLength.maxLength)
        // "GREEN" has 5 chars, one more than "BLUE".
        assertEquals(StringMaxLengthValidator.Error(4), length.validateOrError("GREEN"))
        // An enum without constants makes forEnumName throw IllegalStateException.
        assertFailsWith<IllegalStateException> { StringLengthValidator.forEnumName<NoNames>() }
    }

    @Test
    fun errorBytesAdapters() {
        // lateinit lets the composite adapter reach the finished adapter through a lambda, since
        // it is built inside that adapter's own initializer, so nested composites encode
        // recursively.
        lateinit var any: BytesAdapter<ValidatingError>
        // Each error type is keyed by its own Byte tag, with BytesAdapter.byte given for the tag
        // values.
        any = BytesAdapter.typed(
            mapOf(
                0.toByte() to MinLengthValidatingError.bytesAdapter.toTypedAdapter(),
                1.toByte() to MaxLengthValidatingError.bytesAdapter.toTypedAdapter(),
                2.toByte() to IncorrectCharValidatingError.bytesAdapter.toTypedAdapter(),
                3.toByte() to EmailStructoreValidatingError.bytesAdapter.toTypedAdapter(),
                4.toByte() to VariantsValidatingError.bytesAdapter.toTypedAdapter(),
                5.toByte() to CompositeValidatingError.bytesAdapter { any }.toTypedAdapter(),
            ),
            BytesAdapter.byte,
        )
        // The values are picked to stress the encoding: a negative bound, a bound above the byte
        // range, an index past 16 bits, a non-ASCII char, a nested composite and an empty one.
        val error = CompositeValidatingError(
            listOf(
                MinLengthValidatingError(-7), MaxLengthValidatingError(300), IncorrectCharValidatingError(70_000, 'ж'),
                EmailStructoreValidatingError(), VariantsValidatingError(),
                CompositeValidatingError(listOf(min3)), CompositeValidatingError(emptyList()),
            )
        )
        val receiver = BufferedBytesReceiver()
        any.write(receiver, error)
        // The read must give an equal error, so every field and nesting level has to survive the
        // round trip.
        assertEquals(error, any.read(BufferedBytesProvider(receiver.buffer)))
    }
}
