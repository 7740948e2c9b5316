/*
 * Loads each ResumeWith class by name and builds it with a FlowSource that echoes its name
 * argument, plus a null second argument. It then calls invokeSuspend reflectively: every class
 * must return m("v") for input "v" and pass COROUTINE_SUSPENDED straight through.
 */
package app.data.flow

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tb.m

@RunWith(RobolectricTestRunner::class)
class ResumeWith2ArgsTest {
    @Test fun resumesOwnCall() {
        val src = FlowSource { name, _ -> name }
        for (n in "2Args 2ArgsA 2ArgsB 2ArgsC 2ArgsFlag 3ArgsA 3ArgsB 3ArgsC 3ArgsD 3ArgsE 4ArgsA 4ArgsB 4ArgsC 4ArgsD 6ArgsA 6ArgsB 7Args 10Args".split(" ")) {
            val c = Class.forName("app.data.flow.ResumeWith$n")
            val k = c.constructors[0].newInstance(src, null)
            val f = c.getMethod("invokeSuspend", Any::class.java)
            assertEquals(n, m("v"), f.invoke(k, "v"))
            assertSame(n, COROUTINE_SUSPENDED, f.invoke(k, COROUTINE_SUSPENDED))
        }
    }
}
