/*
 * Checks TextIngot filling placeholders from injected fields, TextPattern substituting its items,
 * and TextIngotValues storing values through delegates. Each is expected to throw
 * IllegalStateException when a placeholder is missing, repeated or unset.
 */
package org.melvovio.base.data.ingot

import org.melvovio.base.data.pattern.TextPattern
import org.melvovio.base.data.projection.value.field.*
import org.melvovio.base.data.projection.value.info.*
import kotlin.test.*

class TemplateTest {

    // Both fields register in values under their placeholder, and fill sets them and then
    // substitutes them into the text.
    class Greeting(text: String = "Hi {name}, {age}") : TextIngot(text) {
        var name by Field(Info.string("{name}")).injectInto(values)
        var age by Field(Info.int("{age}")).injectInto(values)
    }

    class Pattern(text: String, value: Any?) : TextPattern(text) {
        override val items = listOf("{x}" to value)
    }

    @Test
    fun ingot() {
        assertEquals("Hi Ann, 30", Greeting().fill { it.name = "Ann"; it.age = 30 })
        // Reading text before fill has set the fields throws.
        assertFailsWith<IllegalStateException> { Greeting().text }
        // The age placeholder is absent from the text, so filling throws.
        assertFailsWith<IllegalStateException> { Greeting("Hi {name}").fill { it.name = "a"; it.age = 1 } }
        // A placeholder that appears twice makes filling throw.
        assertFailsWith<IllegalStateException> { Greeting("{name}{name}{age}").fill { it.name = "a"; it.age = 1 } }
    }

    @Test
    fun pattern() {
        // A null item value is printed as "null".
        assertEquals("x=null;", Pattern("x={x};", null).text)
        assertFailsWith<IllegalStateException> { Pattern("x", 1).text }
        assertFailsWith<IllegalStateException> { Pattern("{x}{x}", 1).text }
    }

    @Test
    fun values() {
        val v = TextIngotValues()
        var n by v.int("{n}")
        var s by v.string("{s}")
        // Reading n before it is set throws, and values throws until every field has been set.
        assertFailsWith<IllegalStateException> { n }
        assertFailsWith<IllegalStateException> { v.values }
        n = 3
        s = "q"
        assertEquals(3, n)
        assertEquals(setOf("{n}" to "3", "{s}" to "q"), v.values.toSet())
    }
}
