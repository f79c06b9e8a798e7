/*
 * Checks weak references and weak containers in their new and old forms. Invoking a Weak runs the
 * block only while the referent is alive. Containers drop collected items, keep insertion order
 * and support removeFirst.
 */
package org.melvovio.base.data.weak

import org.melvovio.base.extensions.container.removeFirst
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.fail
import org.melvovio.base.data.helpers.Weak as OldWeak
import org.melvovio.base.data.helpers.weak.WeaksContainer as OldWeaksContainer
import org.melvovio.base.data.helpers.weak.toWeak as oldToWeak

class WeakTest {

    /**
     * Requests garbage collection up to 100 times with 10 ms pauses while done() is false.
     * Collection is not guaranteed, so this only gives the collector chances.
     */
    private fun collect(done: () -> Boolean) = repeat(100) {
        if (!done()) System.gc().also { Thread.sleep(10) }
    }

    @Test
    fun weak() {
        val a = Any()
        val seen = mutableListOf<Any>()
        val weak = a.toWeak()
        // The new Weak passes the referent as the receiver, while the old forms pass it as an
        // argument.
        weak { seen += this }
        a.oldToWeak()(seen::add)
        OldWeak(a)(seen::add)
        assertEquals(listOf(a, a, a), seen)
        val gone = Any().toWeak()
        val otherGone = Any().oldToWeak()
        val oldGone = OldWeak(Any())
        collect { gone.value == null && otherGone.value == null && oldGone.value == null }
        // Each referent was reachable only weakly, so after collection these blocks must not run.
        gone { fail() }
        otherGone { fail() }
        oldGone { fail() }
    }

    private fun check(container: MutableIterable<Any>, add: (Any) -> Unit) {
        val items = List(3) { Any() }
        add(items[0])
        // Nothing holds this item strongly, so after collection the container should keep just the
        // three items.
        add(Any())
        items.drop(1).forEach(add)
        collect { container.count() == 3 }
        assertEquals(items, container.toList())
        // removeFirst returns the removed element, and the rest keep their order.
        assertSame(items[0], container.removeFirst { it === items[0] })
        assertEquals(items.drop(1), container.toList())
        assertSame(items[2], container.removeFirst { it === items[2] })
        assertEquals(listOf(items[1]), container.toList())
    }

    @Test
    fun containers() {
        WeaksContainer<Any>().let { check(it, it::add) }
        OldWeaksContainer<Any>().let { check(it, it::add) }
    }
}
