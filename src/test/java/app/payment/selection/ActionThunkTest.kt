/*
 * Checks ActionThunk, which runs one of several actions on three arguments, chosen by its int
 * kind. The actions start the payment event queue, emit selection events, finish an activity,
 * update state holders, scroll, give haptic feedback and submit an address form. Kinds that share
 * an action, such as 10 and -1, give the same result. Arguments of the wrong type raise
 * ClassCastException when the thunk is invoked, not when it is built.
 */
package app.payment.selection

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.mutableStateOf
import app.payment.address.*
import app.payment.analytics.*
import app.payment.customer.*
import app.payment.events.*
import app.payment.metadata.*
import app.payment.sheet.*
import app.ui.mapping.FieldIdentifier.Companion.City
import app.ui.mapping.FieldIdentifier.Companion.Country
import app.ui.state.StateHolder
import app.ui.values.FieldEntry
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/**
 * Builds the handler these tests use: one saved method pm, editing off, an identity mapper and an
 * event queue on sc.
 */
fun sheet(sc: CoroutineScope) = PaymentEventHandler(SavedPaymentMethodMutator(MutableStateFlow(listOf("pm")), MutableStateFlow(false), { it }), EventQueue(sc))

@RunWith(RobolectricTestRunner::class)
class ActionThunkTest {
    // Unconfined runs launched coroutines at once, and job lets the tests count them.
    val job = Job(); val sc = CoroutineScope(Dispatchers.Unconfined + job)
    val vm = sheet(sc); val m = vm.savedPaymentMethodMutator; val md = PaymentMethodMetadata(listOf())
    fun t(a: Any?, b: Any?, c: Any?, k: Int) = ActionThunk(a, b, c, k)()

    @Test fun editingMachineRunsOnQueue() {
        val c = CustomerStateHolder(MutableStateFlow(null))
        // Kind 0 starts the dispatcher, publishes the saved methods and turns editing off.
        m.editingState.value = true; t(vm, md, c, 0)
        assertEquals(listOf(true, listOf("pm"), false), listOf(vm.eventDispatcher.isStarted.get(), vm.savedMethods.value, m.editingState.value))
        m.editingState.value = true; t(vm, md, c, 0)
        // A second run leaves editing on and launches no new coroutine.
        assertEquals(listOf(true, 1), listOf(m.editingState.value, job.children.count()))
    }

    @Test fun selectionEventReadAtInvoke() {
        val s = mutableStateOf(PaymentDetailsState(true)); val k = PaymentMethodKey("k")
        val h = StateMachineHolder(null, md, null, null, null, null, null, HandlerCallback(vm, 0), MutatorCallback(m, 0), HandlerCallback(vm, 1), null)
        // Kind 1 reads the state on each call, so the change to false between calls turns a
        // selected event into an unselected one.
        val a = ActionThunk(s, h, k, 1); a(); s.value = PaymentDetailsState(false)
        assertEquals(listOf(Unit, listOf(SelectedEvent(k), UnselectedEvent(k))), listOf(a(), h.events))
    }

    @Test fun launches() {
        val a = Robolectric.buildActivity(com.stripe.android.shoppay.ShopPayActivity::class.java).create().get()
        t(sc, "cfg", a, 2)
        // Kind 2 finishes the activity with RESULT_OK, which is -1, and the result extra default.
        assertEquals(listOf(-1, "default", true), listOf(shadowOf(a).resultCode, shadowOf(a).resultIntent.getStringExtra("result"), a.isFinishing))
        val h = StateHolder(); t(sc, h, "x", 3); val x = h.state.value; t(sc, h, { 7 }, 4)
        var got: Any? = null; t(sc, { _: Any? -> "f" }, { v: Any? -> got = v }, 7)
        val ss = ScrollState(5); val p = l0.p_2(); t(sc, p, ss, 9)
        // Kind 4 stores the lambda's result 7. Kind 7 passes the first lambda's result f into the
        // second. Kind 9 scrolls from 5 to 0 and records one request.
        assertEquals(listOf("x", 7, "f", 0, 1), listOf(x, h.state.value, got, ss.value, p.requests))
        val b = ActionThunk(sc, 1, 2, 3); assertThrows(ClassCastException::class.java) { b() }
    }

    @Test fun directArms() {
        val v = View(RuntimeEnvironment.getApplication()); val h = l0.h_2(); val got = ArrayList<Any?>()
        t(v, { x: Any? -> got.add(x) }, "e", 5); t(h, { x: Any? -> got.add(x) }, "s", 8)
        // Kind 5 performs haptic feedback 6 on the view and kind 8 clears h once. Both then hand
        // their third argument to the callback.
        assertEquals(listOf(6, 1, "e", "s"), listOf(shadowOf(v).lastHapticFeedbackPerformed(), h.clears) + got)
        val f = { x: Any?, y: Any? -> x as Int + y as Int }
        // Kinds 10 and -1 both apply f to the flows' current values, 1 + 2 = 3.
        assertEquals(listOf(3, 3), listOf(10, -1).map { t(f, MutableStateFlow(1), MutableStateFlow(2), it) })
    }

    @Test fun addressSubmit() {
        val u = ArrayList<FormUpdate>(); val an = AddressAnalytics(Dispatchers.Unconfined)
        val f = PaymentFormViewModel(an, AddressConfig { u.add(it) }); f.checkboxState.value = true
        val map = mutableStateOf<Map<*, *>?>(mapOf(Country to FieldEntry("US"), City to FieldEntry("A")))
        t(f, map, mutableStateOf(true), 6); map.value = null; t(f, map, mutableStateOf(false), 6)
        val n: String? = null
        // Only the first call, made with a non-null field map, reports a save.
        assertEquals(listOf(SaveResult("US", false, 3)), an.reports)
        // A null map sends empty fields, and the checkbox ends up unchecked.
        assertEquals(listOf(FormState(n, AddressFields("A", "US", n, n, n, n), n, true), FormState(n, AddressFields(n, n, n, n, n, n), n, false), false), u.map { it.formState } + f.checkboxState.value)
    }
}
