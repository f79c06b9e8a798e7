/*
 * Checks the newer Outdatable, whose value counts as actual until a deadline, forever, or for a
 * span after a start time. Also checks the older helpers Outdatable with its checkActual
 * extension.
 */
package org.melvovio.base.data.outdatable

import org.melvovio.base.data.helpers.checkActual
import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.now
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import org.melvovio.base.data.helpers.Outdatable as OldOutdatable
import org.melvovio.base.data.helpers.Time as OldTime

class OutdatableTest {

    @Test
    fun outdatable() {
        // One second in the past, so a till built on it is already outdated.
        val past = Time.now() - Time.second
        assertEquals(1, Outdatable.till(1, Time.now() + Time.minute).takeIfActual())
        assertNull(Outdatable.till(1, past).takeIfActual())
        assertEquals(2, Outdatable.eternal(2).actualOrElse { 0 })
        // A null span makes since never expire.
        assertEquals(2, Outdatable.since(2, null).takeIfActual())
        // The value is valid for one second from a start one minute ago, so it is already outdated
        // and the fallback 0 is returned.
        assertEquals(0, Outdatable.since(2, Time.second, Time.now() - Time.minute).actualOrElse { 0 })
        assertEquals(3, Outdatable.since(1, Time.minute).ifActual { it + 2 })
        assertNull(Outdatable.till(1, past).ifActual { it })
        assertEquals("out", Outdatable.till(1, past).checkActual({ "in" }, { "out" }))
        assertEquals("out", Outdatable.till(1, past).ifOutdated { "out" })
        assertNull(Outdatable.eternal(1).ifOutdated { "out" })
    }

    @Test
    fun oldOutdatable() {
        assertEquals(1, OldOutdatable(initialValue = 1).checkActual({ it }, { 0 }))
        assertEquals(1, OldOutdatable(OldTime.MINUTE, 1).checkActual({ it }, { 0 }))
        // OldTime(-1) in place of MINUTE makes the value outdated at once, so the fallback wins.
        assertEquals(0, OldOutdatable(OldTime(-1), 1).checkActual({ it }, { 0 }))
        // checkActual accepts a null receiver and takes the outdated branch.
        assertEquals(0, (null as OldOutdatable<Int>?).checkActual({ it }, { 0 }))
    }
}
