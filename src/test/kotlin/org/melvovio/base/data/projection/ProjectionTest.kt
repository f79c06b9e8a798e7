/*
 * Covers Projection, where each delegated property registers a Field into values. This lets the
 * factory list the fields' infos in declaration order and lets a projection be iterated as raw
 * Values. Also covers building Value lists, Info equality and string form, and capturing a runtime
 * Type for nullable and non-null Strings.
 */
package org.melvovio.base.data.projection

import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.mapper.stringToInt
import org.melvovio.base.data.projection.value.MutableValue
import org.melvovio.base.data.projection.value.Value
import org.melvovio.base.data.projection.value.create.*
import org.melvovio.base.data.projection.value.field.*
import org.melvovio.base.data.projection.value.info.*
import org.melvovio.base.data.projection.value.info.type.Type as InfoType
import org.melvovio.base.data.projection.value.info.type.bytes
import org.melvovio.base.data.projection.value.info.type.int
import org.melvovio.base.data.type.Type
import kotlin.test.*

class User : Projection<String>() {
    // injectInto registers the field in values, so declaration order fixes the order seen by
    // Users.toList() and by iteration over a User.
    var name by Field(Info.string("name")).injectInto(values)
    // count is kept as a String and exposed as an Int through stringToInt, so 5 is stored as "5".
    var count by Field(Info.string("count"), Mapper.stringToInt).injectInto(values)
}

object Users : ProjectionFactory<String, User>()

/**
 * Bad has only a constructor with a parameter. Bads() is expected to throw IllegalStateException,
 * while a factory given an explicit creator lambda works.
 */
class Bad(val x: Int) : Projection<String>()

object Bads : ProjectionFactory<String, Bad>()

class ProjectionTest {

    @Test
    fun projection() {
        assertEquals(listOf(Info.string("name"), Info.string("count")), Users.toList())
        assertNotSame(Users(), Users())
        val user = Users.invoke { name = "a"; count = 5 }
        assertEquals(listOf("a", "5"), user.map { it.get() })
        @Suppress("UNCHECKED_CAST")
        (user.last() as MutableValue<String, String>).set("7")
        assertEquals(7, user.count)
        assertFailsWith<IllegalStateException> { Bads() }
        assertEquals(1, object : ProjectionFactory<String, Bad>({ Bad(1) }) {}().x)
    }

    @Test
    fun values() {
        val list = Value.list<String> {
            add(Info.int("a"), 1)
            add("b", "x")
            add(Field(Info.string("c"), Mapper.stringToInt), 4)
        }
        assertEquals(listOf(Info.int("a"), Info.string("b"), Info.string("c")), list.map { it.info })
        // The third entry holds 4 through stringToInt, so its raw value is "4".
        assertEquals(listOf<Any?>(1, "x", "4"), list.map { it.get() })
        val m = MutableValue.create(Info.intOrNull("m"))
        // Created without an initial value, so reading throws until set; a set null then reads
        // back as null.
        assertFailsWith<IllegalStateException> { m.get() }
        m.set(null)
        assertNull(m.get())
        // The string form is the name, a colon, the boxed Java class name, and a question mark for
        // a nullable type.
        assertEquals("m:java.lang.Integer?", Info.create<String, Int?>("m").toString())
        assertEquals(Info.intOrNull("m"), Info.create<String, Int?>("m"))
        assertEquals(InfoType.int, InfoType.create<Int>())
        assertEquals(InfoType.bytes, InfoType.create<ByteArray>())
        val t = Type<String?>()
        assertEquals<Class<*>>(String::class.java, t.clazz)
        assertTrue(t.nullable)
        assertFalse(Type<String>().nullable)
    }
}
