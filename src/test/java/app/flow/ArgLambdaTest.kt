/*
 * Verifies ArgLambda by invoking it through a test composer and comparing the single call it
 * records. The lambda is built from three arguments, the value 6 and a kind. Most kinds forward
 * their three arguments in order, followed by 7. Kinds 1, 4, 5, 9 and 11 reorder them, and the
 * tests below check those orders.
 */
package app.flow

import app.paymentmethod.remove.RemoveState
import lang.Calls
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * No-op callbacks with zero and one argument, used only as distinct identities in the recorded
 * calls.
 */
class Fl2No : functions.NoArgCallback { override fun invoke(): Any? = null }
class Fl2One : functions.OneArgCallback { override fun invoke(p: Any?): Any? = null }

// Runs a recompose lambda; returns its one recorded call without the name.
fun runtime.Composer.fl2Run(l: functions.ComposableLambda2): List<Any?> {
    // Both logs are cleared so that single() below sees only this invocation, and it fails if the
    // lambda recorded no call or several.
    Calls.log.clear(); calls.clear()
    assertEquals(Unit, l.invoke(this, 0))
    return (Calls.log + calls).single().drop(1)
}

@RunWith(RobolectricTestRunner::class)
class ArgLambdaTest {
    private val k = runtime.Composer()
    private fun r(kind: Int, f: Any, s: Any, a: Any) = k.fl2Run(ArgLambda(f, s, a, 6, kind))

    @Test fun kinds() {
        val n = Fl2No(); val n2 = Fl2No(); val o = Fl2One(); val m = g0.ModifierCall(null, "m", listOf())
        val std = mapOf(
            0 to listOf(states.StateSource(1), states.StateSource(2), n),
            2 to listOf(RemoveState(true, false), options.RemoveOptions(), m),
            3 to listOf(headers.HeaderState(), elements.ElementStyle(), elements.ElementCallbacks()),
            6 to listOf(elements.ExpandedElement(), o, n),
            7 to listOf(elements.ElementItem(), o, n),
            8 to listOf(app.ui.mapping.FieldLayout(listOf()), m, n),
            10 to listOf(forms.FormState(), forms.FormOptions(), n),
            12 to listOf(states.StateSource(), fields.FieldSpec(), o),
            13 to listOf("Total", "$5", m), -1 to listOf("Total", "$5", m))
        // Every kind in the map must forward its three arguments unchanged and then 7.
        for ((kd, v) in std) assertEquals(v + 7, r(kd, v[0], v[1], v[2]))
        // Kind 1 keeps the label first and swaps the other two arguments.
        assertEquals(listOf("Remove", n, m, 7), r(1, "Remove", m, n))
        val pp = dialogs.PrimaryPrompt(); val sp = dialogs.SecondaryPrompt()
        // Kinds 4 and 5 keep the prompt first and swap the two callbacks, whichever order they
        // were given in.
        assertEquals(listOf(listOf(pp, n, n2, 7), listOf(pp, n2, n, 7), listOf(sp, n, n2, 7)), listOf(r(4, pp, n2, n), r(4, pp, n, n2), r(5, sp, n2, n)))
        val sa = actions.SealedAction(); val si = unnamed.SectionInput()
        // Kind 9 moves the third argument to the front.
        assertEquals(listOf(n, sa, si, 7), r(9, sa, si, n))
        // Kind 11 puts 7 first, then the third, first and second arguments.
        assertEquals(listOf(7, n2, n, "Visa 4242"), r(11, n, "Visa 4242", n2))
        // Invoked directly with a null composer, kind 13 throws instead of recording a call.
        assertThrows(NullPointerException::class.java) { ArgLambda("a", "b", m, 0, 13).invoke(k, null) }
    }
}
