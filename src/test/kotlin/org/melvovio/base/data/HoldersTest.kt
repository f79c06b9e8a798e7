/*
 * Checks that the current Holder and OldHolder log their first hold and last release identically
 * under one shared call sequence. It also checks that both VariableConnector variants read and
 * write through their lambdas, and that PathProvider children prefix their ids when a path is
 * built.
 */
package org.melvovio.base.data

import org.melvovio.base.data.single.Single
import org.melvovio.base.data.tree.PathProvider
import kotlin.test.Test
import kotlin.test.assertEquals
import org.melvovio.base.data.helpers.Holder as OldHolder
import org.melvovio.base.data.helpers.VariableConnector as OldVariableConnector

class HoldersTest {

    private class Counter(val log: MutableList<String>) : Holder<Int>() {
        override fun onFirstHolt() { log += "hold" }
        override fun onLastReleased() { log += "release" }
    }

    private class OldCounter(val log: MutableList<String>) : OldHolder<Int>() {
        override fun onFirstHolt() { log += "hold" }
        override fun onLastReleased() { log += "release" }
    }

    /**
     * Holding 1 twice and 2 once, then releasing never-held 3 and releasing 1 once, must leave the
     * holder held. Releasing 2 must end it with one "release", the repeated release(2) must log
     * nothing, and hold(3) must count as a fresh first hold.
     */
    private fun check(hold: (Int) -> Unit, release: (Int) -> Unit, log: List<String>) {
        hold(1); hold(1); hold(2)
        release(3); release(1)
        assertEquals(listOf("hold"), log)
        release(2); release(2); hold(3)
        assertEquals(listOf("hold", "release", "hold"), log)
    }

    @Test
    fun holders() {
        Counter(mutableListOf()).let { check(it::hold, it::release, it.log) }
        OldCounter(mutableListOf()).let { check(it::hold, it::release, it.log) }
    }

    @Test
    fun connectors() {
        var x = 1
        // The connector owns no value: writes land in x, and after x = 7 the connector reads 7.
        val connector = VariableConnector({ x }, { x = it })
        connector.value = 5
        assertEquals(5, x)
        x = 7
        assertEquals(7, connector())
        val oldConnector = OldVariableConnector({ x }, { x = it })
        oldConnector.value = 2
        assertEquals(2, oldConnector())
    }

    /**
     * next wraps the builder from createNextPathBuilder around this read, so each child prepends
     * its id. Paths().next("a").next("b") turns ["c"] into "a.b.c".
     */
    private class Paths(private val read: (Iterable<String>) -> String = { it.joinToString(".") }) :
        PathProvider<String, String>() {
        override fun get(path: Iterable<String>) = read(path)
        fun next(id: String) = createNextPathBuilder(id).let { builder -> Paths { read(builder(it)) } }
    }

    @Test
    fun values() {
        // Invoking with no path is expected to give "", which is what joining an empty path gives.
        assertEquals("", Paths()())
        assertEquals("a.b.c", Paths().next("a").next("b").get(listOf("c")))
        // direct wraps 3 in a Single and reverse unwraps it back to 3.
        val mapper = Single.valueToSingleMapper<Int>()
        assertEquals(3, mapper.reverse(mapper.direct(3)))
    }
}
