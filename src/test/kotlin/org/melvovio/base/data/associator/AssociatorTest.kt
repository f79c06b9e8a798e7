/*
 * Exercises Associator adapters over one HashMap-backed associator: mapping values through a
 * Mapper, rewriting keys, overriding only reads or only writes, and an auto associator that
 * computes a missing entry once and stores it in the backing map.
 */
package org.melvovio.base.data.associator

import org.melvovio.base.data.mapper.Mapper
import kotlin.test.*

class AssociatorTest {

    @Test
    fun associators() {
        val a = Associator.byHashMap<String, Int?>()
        a["x"] = 1
        assertEquals(1, a["x"])
        assertNull(a["y"])
        assertNull(Associator.byHashMap<String, Int?>()["x"])
        // Writes through text are parsed back to Int, so text["y"] = "2" stores 2 in a.
        val text = a.map(Mapper<Int?, String?>({ it?.toString() }, { it?.toInt() }))
        text["y"] = "2"
        assertEquals(2, a["y"])
        assertEquals("1", text["x"])
        // Both the reader and the writer prefix the key with "p", so prefixed["q"] = 5 lands at
        // a["pq"].
        val prefixed = a.map<String, Int?, Int?, Int?, Int?>({ k, get -> get("p$k") }, { k, v, put -> put("p$k", v) })
        prefixed["q"] = 5
        assertEquals(5, a["pq"])
        assertEquals(5, prefixed["q"])
        // A miss at "z" falls back to the value at "x", which is 1.
        val fallback = a.mapReader { key, get -> get(key) ?: get("x") }
        assertEquals(1, fallback["z"])
        // The writer splits "3,4" and stores 3 at "k3" and 4 at "k4".
        val both = a.mapWriter<String, Int?, String, Int?> { key, v, put -> v.split(",").forEach { put(key + it, it.toInt()) } }
        both["k"] = "3,4"
        assertEquals(4, both["k4"])
        val map = mutableMapOf<String, Int?>()
        var calls = 0
        // calls counts how many times the compute lambda runs. The second auto("abc") is served
        // from map, so calls stays at 1.
        val auto = map.toAssociator().toAutoAssociator { calls++; it.length }
        assertEquals(3, auto("abc"))
        assertEquals(3, auto("abc"))
        assertEquals(3, map["abc"])
        assertEquals(1, calls)
    }
}
