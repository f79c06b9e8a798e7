/*
 * Runs one shared scenario against every synchronous and asynchronous flavour of Lateinit and Box.
 * Reading before a value is set fails. get stores the first supplied value and ignores later
 * suppliers. A stored null counts as a real value. Box also supports clear, after which get stores
 * anew.
 */
package org.melvovio.base.data.possible

import kotlinx.coroutines.runBlocking
import org.melvovio.base.data.possible.box.*
import org.melvovio.base.data.possible.lateinit.*
import kotlin.test.*

class PossibleTest {

    private fun sync(p: MutablePossibleSync<String?>) {
        assertFailsWith<IllegalStateException> { p.valueOrThrow }
        assertEquals("x", p.valueOrElse { "x" })
        assertEquals("a", p.get { "a" })
        // A value is already present, so this supplier is ignored and "a" stays.
        assertEquals("a", p.get { "b" })
        p.set(null)
        assertNull(p.valueOrThrow)
        // null was set explicitly, so it counts as present and "c" is never used.
        assertNull(p.get { "c" })
    }

    private suspend fun async(p: MutablePossibleAsync<String?>) {
        // Called without a fallback, valueOrElse throws while nothing is set.
        assertFailsWith<IllegalStateException> { p.valueOrElse() }
        assertEquals("x", p.valueOrElse { "x" })
        assertEquals("a", p.get { "a" })
        assertEquals("a", p.get { "b" })
        p.set(null)
        assertNull(p.valueOrElse())
        assertNull(p.get { "c" })
    }

    @Test
    fun syncValues() {
        sync(Lateinit.synchronized())
        sync(Lateinit.unsafe())
        for (b in listOf(Box.synchronized<String?>(), Box.unsafe())) {
            sync(b)
            b.clear()
            assertEquals("d", b.get { "d" })
        }
    }

    @Test
    fun asyncValues() = runBlocking {
        async(Lateinit.mutex())
        async(Lateinit.unsafeAsync())
        for (b in listOf(Box.mutex<String?>(), Box.unsafeAsync())) {
            async(b)
            b.clear()
            assertEquals("d", b.get { "d" })
        }
    }
}
