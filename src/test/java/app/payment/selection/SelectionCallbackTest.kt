/*
 * Checks SelectionCallback, which, depending on its int kind, selects a payment method through the
 * event queue, draws list content, updates a usage store or builds view models. The drawing cases
 * record composable calls and then run each recorded content lambda, so the log shows what the
 * list would render.
 */
package app.payment.selection

import app.link.*
import app.link.account.LinkAccount
import app.link.di.*
import app.link.options.PaymentMethodOptions
import app.link.paymentmethod.*
import app.link.wallet.LinkStepViewModel
import app.payment.customer.*
import app.payment.metadata.*
import app.payment.sheet.*
import app.storage.UsageDateStore
import app.storage.UsageDateStore.Companion.countKey
import app.storage.UsageDateStore.Companion.lastValueKey
import app.ui.list.ListContent
import app.ui.loading.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableStateFlow
import lang.Calls
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class SelectionCallbackTest {
    fun cb(a: Any?, b: Any?, c: Any?, d: Any?, k: Int) = SelectionCallback(a, b, c, d, k)
    // Runs kind k on a with three items, draws every recorded entry and returns the names logged
    // from that point on.
    fun drawn(k: Int, a: Any?): List<Any?> {
        val s = F.i_2(); assertEquals(Unit, cb(a, "s", "f", listOf(1, 2, 3), k)(s)); val n = Calls.log.size
        s.entries.forEach { val x = it[2]; if (x is c0.b_2) x(s, null, 0) else (x as app.ui.content.RecordedContent)(s, null, 0) }
        return Calls.log.drop(n).map { it[0] }
    }

    @Test fun chosenCodeSelectedThroughQueue() {
        val j = Job(); val vm = sheet(CoroutineScope(Dispatchers.Unconfined + j))
        val x = SelectionContext(null); val c = cb(vm, PaymentMethodMetadata(listOf("card")), CustomerStateHolder(MutableStateFlow("c")), x, 0)
        // The code sepa is not in the metadata, so it leaves the card selection in place and
        // starts no second coroutine.
        assertEquals(Unit, c("card")); val s = vm.selectionState.value; c("sepa")
        assertEquals(listOf(PaymentMethodSelectionState("card", true, "c", x, vm), true, 1, "card"), listOf(s, vm.eventDispatcher.isStarted.get(), j.children.count(), (vm.selectionState.value as PaymentMethodSelectionState).code))
    }

    @Test fun lists() {
        val c = "content"; val sc = "statefulContent"; val l = "listItem"; val r = "methodRow"
        // Kind 1 logs one listItem for each of the three items.
        assertEquals(listOf(c, "selectionContent", l, l, l), drawn(1, "h"))
        // Kind 2 draws one row per loaded item plus a footer, and only empty entries while
        // loading.
        assertEquals(listOf(c, r, r, "listFooter"), drawn(2, Loaded(ListContent(listOf("a", "b")))))
        assertEquals(listOf("emptyItem", "emptyContent"), drawn(2, Loading))
        // Kinds 7 and 8 add their loading indicator only while Loading, and -1 draws like 7 once
        // loaded.
        assertEquals(listOf(listOf(c, sc, "verificationLoading"), listOf(c, sc), listOf(c, sc, "walletLoading"), listOf(c, sc)), listOf(drawn(7, Loading), drawn(7, Loaded(1)), drawn(8, Loading), drawn(-1, Loaded(1))))
    }

    @Test fun usageStore() {
        fun k(n: String) = W1.e_2<Set<String>>(n)
        val p = W1.b_2(); val a = k("a"); val c = k("c"); val s = UsageDateStore()
        p.f(a, setOf("x", "q")); p.f(k("b"), setOf("m")); p.e(countKey, 29L); p.e(lastValueKey, "x")
        // Kind 3 returns null.
        assertNull(cb(s, "y", "a", a, 3)(p))
        // Traced: y is added to a, the set under b becomes empty, the count stays 29 and the last
        // value becomes y.
        assertEquals(listOf(setOf("x", "q", "y"), setOf<String>(), 29L, "y"), listOf(p[a], p[k("b")], p[countKey], p[lastValueKey]))
        cb(s, "y", "a", c, 3)(p); val n = p[c]; cb(s, "y", "c", c, 3)(p)
        // With name a and key c, nothing lands in c. With name c, c gets y and y leaves a.
        assertEquals(listOf(null, setOf("x", "q"), setOf("y"), 29L), listOf(n, p[a], p[c], p[countKey]))
    }

    @Test fun viewModels() {
        val g = LinkConfiguration(LinkIntent(listOf("card", "bank_account")), "bs", "mode")
        fun comp(l: LaunchMode) = LinkViewModelComponent(g, { "ac" }, { "lg" }, { "er" }, { ConfirmationFactory { "b$it" } }, "nv", "ev", androidx.lifecycle.SavedStateHandle(), l,
            InstanceFactory(PaymentMethodComponent(PaymentMethodFactories(InstanceFactory(g), InstanceFactory(l)))))
        val l = LaunchMode(); val c = comp(l); val r = { _: Any? -> 1 }; val d = { _: Any? -> 2 }; val k = { _: Any? -> 3 }
        // Reads an object's declared field values in order by reflection, skipping names that
        // start with $.
        fun v(o: Any?) = o!!.javaClass.declaredFields.filter { it.name[0] != '$' }.map { it.isAccessible = true; it[o] }
        val w = cb(c, r, "sc", "x", 5)(null) as LinkStepViewModel
        // Kind 4 fills the view model's fields from the component and the three arguments, in the
        // order listed.
        assertEquals(listOf(g, "ac", "lg", "nv", c.savedStateHandle, "ev", r, d, l, k), v(cb(c, r, d, k, 4)(null)))
        // The confirmation factory puts b in front of its argument, giving bmode.
        assertEquals(listOf("lg", "nv", "er", "ev", g, l, w.confirmationHelper, r, "sc", "x", "bmode", "nv", "ev", l), v(w) + v(w.confirmationHelper))
        fun types(l: LaunchMode) = ((cb(comp(l), LinkAccount(null, "bank"), r, d, 6)(null) as PaymentMethodViewModel).options as PaymentMethodOptions).types.map { (it as PaymentMethodElement).code }
        // By default both configured types appear, with bank_account first. A selection launch
        // mode keeps only its own type.
        assertEquals(listOf(listOf("bank_account", "card"), listOf("card"), listOf("bank_account")), listOf(l, SelectionLaunchMode(PaymentMethodType.Card), SelectionLaunchMode(PaymentMethodType.BankAccount)).map { types(it) })
    }
}
