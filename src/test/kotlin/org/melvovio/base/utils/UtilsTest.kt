/*
 * Tests try-helpers that turn a thrown Throwable into a fallback, null or false while still
 * running an optional finally block, helpers that capture what a block throws, loading files from
 * classpath resources, and equality of Empty subclasses. A shared counter records how many finally
 * blocks ran across the first test.
 */
package org.melvovio.base.utils

import org.melvovio.base.exception.property.NoGetterException
import org.melvovio.base.exception.property.NoSetterException
import java.io.IOException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class UtilsTest {

    @Test
    fun tries() {
        var finished = 0
        assertEquals(1, tryOrElse({ error("x") }, { 1 }, { finished++ }))
        assertEquals(2, tryOrElse({ 2 }, { 1 }))
        // An exception thrown by the fallback itself propagates, yet the finally block still runs,
        // which brings the counter to 2.
        assertFailsWith<IOException> { tryOrElse({ error("x") }, { throw IOException() }, { finished++ }) }
        assertEquals(2, finished)
        var thrown: Throwable? = null
        // tryOrNull also catches Errors such as StackOverflowError and passes them to onThrow.
        assertNull(tryOrNull(onThrow = { thrown = it }, finally = { finished++ }) { throw StackOverflowError() })
        assertIs<StackOverflowError>(thrown)
        assertEquals(1, tryOrNull { 1 })
        assertFalse(tryOrFalse(finally = { finished++ }) { error("x") })
        assertTrue(tryOrFalse { })
        // Only calls given a finally block count, so the two earlier ones plus these two make 4.
        assertEquals(4, finished)
    }

    @Test
    fun thrown() {
        val exception = IOException()
        assertSame(exception, extractThrownThrowable { throw exception })
        // When the block finishes without throwing, the Throwable from the supplied factory is
        // returned instead.
        assertEquals("none", extractThrownThrowable({ Exception("none") }) { }.message)
        assertNull(extractThrownThrowableOrNull { })
        assertSame(exception, extractThrownThrowableOrNull { throw exception })
        assertEquals(NoGetterException.message, extractThrownThrowable { NoGetterException.doThrow() }.message)
        assertIs<NoSetterException>(extractThrownThrowable { NoSetterException.doThrow(1) })
    }

    /**
     * A singleton and a class both extend Empty, so equality can be compared within one subclass
     * and across two.
     */
    private object First : Empty()
    private class Second : Empty()

    @Test
    fun filesAndEmpty() {
        /**
         * A compiled class of the library is on the test classpath, so it resolves to a real file,
         * while a missing resource gives null.
         */
        assertTrue(FileUtils.createFileFromResources("org/melvovio/base/utils/FileUtils.class")!!.isFile)
        assertNull(FileUtils.createFileFromResources("missing.txt"))
        /**
         * A resource name containing a space must resolve as well.
         */
        assertTrue(FileUtils.createFileFromResources("with space.txt")!!.isFile)
        /**
         * Separate Second instances are equal and hash alike, different subclasses are not equal,
         * and toString is the simple class name followed by ().
         */
        assertEquals(Second(), Second())
        assertEquals(Second().hashCode(), Second().hashCode())
        assertNotEquals<Empty>(First, Second())
        assertEquals("Second()", Second().toString())
    }
}
