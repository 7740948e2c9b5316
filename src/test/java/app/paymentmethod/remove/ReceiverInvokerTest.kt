/*
 * Defines Sheet, a recording SheetInteractor that ActionFunctionTest also uses, and tests
 * ReceiverInvoker, which runs a two-argument action on its receiver chosen by selector. The tests
 * cover edit forwarding, focus requests, payment method creation, string joining, selectability
 * and institution picking.
 */
package app.paymentmethod.remove

import checkbox.*
import core.*
import fields.*
import focus.*
import geometry.*
import institutionpicker.*
import institutions.*
import interactor.*
import items.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.RuntimeEnvironment.getApplication
import paymentmethods.*
import platform.*
import repository.*
import tracking.*

class Sheet(val log: MutableList<Any?>, var v: Any? = null) : SheetInteractor {
    override fun close() { log += "c" }
    // Returns v when it is set and the params otherwise, so tests can supply a result or the
    // suspension marker.
    override fun createPaymentMethod(p: PaymentMethodParams?, c: kotlin.coroutines.Continuation<*>?) = v ?: p
}

@RunWith(RobolectricTestRunner::class)
class ReceiverInvokerTest {
    val log = ArrayList<Any?>()
    /**
     * ri fixes every constructor value except the selector k and the receiver r, then invokes with
     * a and b.
     */
    fun ri(k: Int, r: Any?, a: Any?, b: Any?) = ReceiverInvoker(2, r, Any::class.java, "f", "s", 0, k)(a, b)
    val p = PaymentMethodParams("card", mapOf())

    @Test fun forwardEdits() {
        val h = object : FieldChangeHandler, ToggleHandler {
            override fun onFieldChanged(f: FieldKey?, v: String) { log.add(listOf(f, v)) }
            override fun onToggle(i: CheckboxItem?, c: Boolean) { log.add(listOf(i, c)) }
        }
        val k = FieldKey(); val c = CheckboxItem("c", "C")
        // Selectors 0, 1, 2 and 7 forward the key and text to onFieldChanged, and selector 11
        // forwards to onToggle.
        assertEquals(List(5) { Unit }, listOf(0, 1, 2, 7).map { ri(it, h, k, "v$it") } + ri(11, h, c, true))
        assertThrows(NullPointerException::class.java) { ri(2, h, k, null) }
        // A null value throws NullPointerException for selectors 2 and 12.
        assertThrows(NullPointerException::class.java) { ri(12, h, c, null) }
        assertEquals(listOf(0, 1, 2, 7).map { listOf(k, "v$it") } + listOf(listOf(c, true)), log)
    }

    @Test fun hostFocus() {
        val v = ComposeHostView(getApplication()).apply { isFocusable = true; isFocusableInTouchMode = true }
        // Selector 3 requests focus with the direction and rectangle, returns true and focuses the
        // view.
        assertEquals(listOf(true, true), listOf(ri(3, v, FocusDirectionValue(6), BoundsRect(0f, 0f, 1f, 1f)), v.isFocused))
    }

    @Test fun createAndFormat() {
        val repo = object : PaymentRepository { override fun createPaymentMethod(p: Any?, c: Any?) = p }
        val s = Sheet(log, "pm")
        // Selector 6 returns the repository's value directly, while selector 8 wraps the sheet's
        // value in Result.success.
        assertEquals(listOf(p, kotlin.Result.success("pm")), listOf(ri(6, repo, p, null), ri(8, s, p, null)))
        s.v = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // When the sheet suspends, selector 8 passes COROUTINE_SUSPENDED through unwrapped.
        assertSame(s.v, ri(8, s, p, null))
        // Selectors 4 and 5 ignore the receiver: 4 joins the two strings with a space, and 5
        // returns the first string when the second is null.
        assertEquals(listOf("a b", "a"), listOf(ri(4, null, "a", "b"), ri(5, null, "a", null)))
    }

    @Test fun canSelect() {
        val t = SelectionTracker(); val l = ItemList(listOf(null, Item(true), Item(false)))
        // Selector 9 returns whether the item at the index is selectable and stores the same in
        // canSelect: null gives false, Item(true) gives true and Item(false) gives false.
        assertEquals(listOf(false, false, true, true, false, false), (0..2).flatMap { listOf(ri(9, t, l, it), t.canSelect) })
    }

    @Test fun pickInstitution() {
        val i = Institution("i1", "Bank")
        val vm = object : InstitutionPickerViewModel() {
            override suspend fun selectInstitution(i: Institution, f: Boolean) = listOf(state.value.selectedInstitutionId, f)
        }
        assertEquals(Unit, ri(10, vm, i, true))
        // Selector 10 sets the selected id to "i1" while selectInstitution runs, stores that
        // call's result, and then clears the id back to null.
        vm.state.value.run { assertEquals(listOf(null, listOf("i1", true)), listOf(selectedInstitutionId, selectInstitution?.value())) }
    }
}
