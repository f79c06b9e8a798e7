/*
 * Checks translations. A TranslationItem looks up a locale and falls back towards Locale.Empty,
 * throwing when nothing matches. Path providers build key paths one segment at a time and ask the
 * root only once a full path is resolved. cache remembers each locale's result, null included.
 */
package org.melvovio.base.data.translator

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import org.melvovio.base.data.locale.Locale
import org.melvovio.base.data.locale.parser
import org.melvovio.base.data.translator.provider.TranslationProvider
import org.melvovio.base.data.translator.provider.cache

class TranslatorTest {

    private val parse = Locale.parser()
    private val enUS = parse("en-US")
    private val en = parse("en")

    private class Greetings(provider: TranslationsPathProvider<String, String?>) :
        TranslationsSection<String, String?>(provider) {
        val hello = nextProvider("hello")()
        val menu = nextProvider("menu")
    }

    @Test
    fun job() {
        // en-US has no entry, so the lookup falls back to en. de-DE finds nothing more specific
        // and ends at Locale.Empty.
        val item = TranslationItem(mapOf(en to "Hello", Locale.Empty to "Hi")::get)
        assertEquals("Hello", item[enUS])
        assertEquals("Hi", item[parse("de-DE")])
        // An exact match wins over the plain language.
        assertEquals("Hey", TranslationItem(mapOf(enUS to "Hey", en to "Hello")::get)[enUS])
        // When no locale yields a value, indexing throws IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { TranslationItem<String?> { null }[enUS] }
    }

    @Test
    fun paths() {
        val asked = mutableListOf<List<String>>()
        val root = TranslationsPathProvider<String, String?> { path ->
            asked += path.toList()
            TranslationItem { locale -> "${path.joinToString(".")}@$locale" }
        }
        assertEquals("a.b@en", root.next("a").next("b")()[en])
        assertEquals("a.c@en-US", root.next("a").get(listOf("c"))[enUS])
        val greetings = Greetings(root.next("app"))
        assertEquals("app.hello@en", greetings.hello[en])
        assertEquals("app.menu.open@", greetings.menu.next("open")()[Locale.Empty])
        // Only resolved paths reach the root, and menu alone triggered no lookup until "open" was
        // resolved.
        assertEquals(listOf(listOf("a", "b"), listOf("a", "c"), listOf("app", "hello"), listOf("app", "menu", "open")), asked)
    }

    @Test
    fun cache() {
        val calls = mutableListOf<Locale>()
        val provider: TranslationProvider<String?> = { locale -> calls += locale; if (locale == en) "Hello" else null }
        val cached = provider.cache()
        // The provider runs once per locale, and the repeated calls, including the null for en-US,
        // come from the cache.
        assertEquals(listOf(null, "Hello", null, "Hello"), listOf(cached(enUS), cached(en), cached(enUS), cached(en)))
        assertEquals(listOf(enUS, en), calls)
        // Falling back from en-US to en hits only cached entries, so the provider list stays the
        // same.
        assertEquals("Hello", TranslationItem(cached)[enUS])
        assertEquals(listOf(enUS, en), calls)
    }
}
