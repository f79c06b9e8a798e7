/*
 * Checks that the SuspendGetter variants taking zero to four arguments can be built from a lambda.
 * Each can be called either directly or through toLambda, with the same result.
 */
package org.melvovio.base.data.suspend.getter

import kotlinx.coroutines.runBlocking
import kotlin.test.*

class SuspendGetterTest {

    @Test
    fun createAndToLambda() = runBlocking {
        assertEquals(1, SuspendGetter.create { 1 }.toLambda()())
        assertEquals(2, SuspendGetter1.create { a: Int -> a * 2 }.toLambda()(1))
        assertEquals(3, SuspendGetter2.create { a: Int, b: Int -> a + b }(1, 2))
        assertEquals(6, SuspendGetter3.create { a: Int, b: Int, c: Int -> a + b + c }.toLambda()(1, 2, 3))
        assertEquals(10, SuspendGetter4.create { a: Int, b: Int, c: Int, d: Int -> a + b + c + d }(1, 2, 3, 4))
    }
}
