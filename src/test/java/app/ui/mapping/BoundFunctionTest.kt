/*
 * Exercises BoundFunction, which pairs a receiver with an integer kind and is then called with one
 * argument. Each kind runs its own small operation on that receiver, from building form entries
 * and navigation graphs to pruning preferences and handling back presses. Every case goes through
 * f, so it reads as receiver, kind and argument. Several cases pass a null receiver to show that
 * the operation dereferences it. The tests for kinds 6 to 8 and 19 idle the main looper before
 * asserting.
 */
package app.ui.mapping

import android.os.Looper
import android.webkit.WebView
import app.payment.ui.CheckboxFieldController
import com.stripe.android.model.StripeIntent
import confirm.*
import fields.FormFieldEntry
import interactors.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.EditablePreferences
import prefs.PreferenceKey
import signup.*
import usage.DailyUsageStore
import java.util.AbstractMap.SimpleEntry

@RunWith(RobolectricTestRunner::class)
class BoundFunctionTest {
    /**
     * A fresh BoundFunction is built for each call, so any state lives only in the receivers.
     */
    fun f(c: Any?, k: Int, a: Any?) = BoundFunction(c, k)(a)
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * t returns the thrown exception so that callers can inspect its message.
     */
    inline fun <reified T : Throwable> t(crossinline b: () -> Any?) = assertThrows(T::class.java) { b() }

    @Test fun entries() {
        val id = FieldIdentifier.SaveForFutureUse; val e = FormFieldEntry("true", true); val c = CheckboxFieldController(true)
        // Kinds 0 and 1 each yield a single pair of the element's identifier and the given entry.
        assertEquals(listOf(listOf(id to e), listOf(id to e)), listOf(f(SameAsShippingElement(id, null), 0, e), f(CheckboxElement(id, c), 1, e)))
    }

    @Test fun confirmResult() {
        val m = launcher.PaymentLauncherModule()
        fun i(s: StripeIntent.Status) = ConfirmCompleted(ConfirmCompleted.Outcome(object : StripeIntent { override val status = s }))
        val x = listOf(i(StripeIntent.Status.RequiresPaymentMethod), i(StripeIntent.Status.RequiresConfirmation), i(StripeIntent.Status.Succeeded), ConfirmCanceled, ConfirmFailed(Exception()))
        // The third word of Kotlin's lateinit message names the first property touched: Succeeded
        // reaches context, and every other outcome here reaches promise.
        assertEquals(listOf("promise", "promise", "context", "promise", "promise"), x.map { r -> t<UninitializedPropertyAccessException> { f(m, 2, r) }.message!!.split(" ")[2] })
        // With no receiver, every outcome fails with NullPointerException.
        x.forEach { r -> t<NullPointerException> { f(null, 2, r) } }
    }

    @Test fun descriptors() {
        val a = listOf<Annotation>(Deprecated("x")); val d = descriptors.DescriptorBuilder("s")
        f(serializers.SingletonSerializer("s", Unit, a), 3, d)
        // Kind 3 gives the builder the serializer's own annotation list, the very same object.
        assertSame(a, d.annotations)
        val g = serializers.GeneratedDescriptor("R", arrayOf("id", "n"), arrayOf(serializers.GeneratedDescriptor("kotlin.String", arrayOf(), arrayOf()), serializers.GeneratedDescriptor("kotlin.Int", arrayOf(), arrayOf())))
        // Kind 4 formats element i as its name, a colon, and the serial name of the element's
        // descriptor.
        assertEquals(listOf("id: kotlin.String", "n: kotlin.Int"), listOf(f(g, 4, 0), f(g, 4, 1)))
    }

    @Test fun addressGraph() {
        val a = com.stripe.android.paymentsheet.addresselement.AddressElementActivity(); val g = nav.GraphBuilder()
        f(a, 5, g)
        val d = g.destinations
        // Kind 5 registers two destinations in this order, and only the second declares an
        // argument.
        assertEquals(listOf("InputAddress", "Autocomplete?country={country}"), d.map { it.route })
        assertEquals(listOf(538748256, 501268297), d.map { (it.content as compose.ComposableBlock).key })
        // Both destinations render AddressScreenContent for the same activity, with kind 0 for the
        // first and 1 for the second.
        assertEquals(listOf(a to 0, a to 1), d.map { ((it.content as compose.ComposableBlock).block as address.AddressScreenContent).let { c -> c.activity to c.kind } })
        val n = d[1].arguments!!.single() as arguments.NavArguments.Named
        // The autocomplete route's only argument is named country and has the string type.
        assertEquals(listOf(null, "country", nav.ArgumentTypes.stringType), listOf(d[0].arguments, n.name, n.argument.type))
    }

    @Test fun launches() {
        val q = address.AutocompleteViewModel(); val c = address.AddressFormViewModel(); val s = arrayListOf<Any?>(); val sc = config.Screen()
        // Kind 6 sets the query, kind 7 sets checked, and kind 8 calls the two-argument lambda
        // with the screen and true.
        f(q, 6, "1 Main"); f(c, 7, true); f({ a: Any?, b: Any? -> s.add(a to b) }, 8, sc)
        // The assertions come after idling the main looper, so any work queued there has run.
        idle()
        assertEquals(listOf("1 Main", true, listOf(sc to true)), listOf(q.query.value, c.checked.value, s))
    }

    @Test fun treeEncoder() {
        val e = encoding.TreeEncoder(); val n = json.JsonNode(1)
        // Kind 9 stores the node under the last tag, "a"; an encoder with no tags throws
        // NoSuchElementException.
        e.tags += listOf("b", "a"); f(e, 9, n)
        assertEquals(mapOf("a" to n), e.content)
        t<NoSuchElementException> { f(encoding.TreeEncoder(), 9, n) }
    }

    @Test fun signUp() {
        val s0 = SignUpScreenState(null, true, true, "US", null)
        val v = SignUpViewModel(s0, SignUpViewModel.Field { "e@x" }, SignUpViewModel.Field { "1" }, SignUpViewModel.Field { "N" })
        f(v, 10, states.SignUpState.InputtingRemainingFields)
        // Moving to InputtingRemainingFields cancels the lookup job and builds the input from the
        // three field readers plus the state's country "US".
        assertTrue(v.lookupJob.isCancelled)
        assertEquals(SignUpScreenState(SignUpInput("e@x", "1", "N", "US"), true, true, "US", states.SignUpState.InputtingRemainingFields), v.state.value)
        // Going back to InputtingEmail changes only signUpState, and the input built earlier
        // stays.
        f(v, 10, states.SignUpState.InputtingEmail)
        assertEquals(v.state.value.copy(signUpState = states.SignUpState.InputtingEmail), v.state.value)
        assertEquals(SignUpInput("e@x", "1", "N", "US"), v.state.value.input)
    }

    @Test fun hostClient() {
        val h = hosts.Host()
        // Kind 11 returns a HostClient bound to the given host.
        assertSame(h, (f(client.ClientFactory(), 11, h) as client.HostClient).host)
    }

    @Test fun usage() {
        val s = DailyUsageStore(); val d = s.formatDate(System.currentTimeMillis()); val k1 = PreferenceKey("k1"); val k2 = PreferenceKey("k2")
        // p mixes date-set keys, the count and an unrelated string key, so the result shows which
        // entries kind 12 touches.
        val p = EditablePreferences().apply { set(k1, setOf("2000-01-01", d)); set(k2, setOf("2000-01-01")); set(DailyUsageStore.countKey, 5L); set(PreferenceKey("o"), "x") }
        assertNull(f(s, 12, p))
        // Kind 12 returns null, keeps only today's date in each set and removes sets left empty.
        // Here k1 goes from two dates to one, k2 is dropped, the count goes from 5 to 1, and "o"
        // is untouched.
        assertEquals(mapOf(k1 to setOf(d), DailyUsageStore.countKey to 1L, PreferenceKey("o") to "x"), p.asMap())
        val q = EditablePreferences().apply { set(k2, setOf("2000-01-01")); set(DailyUsageStore.countKey, 5L) }
        f(s, 12, q)
        // When no set keeps today's date, the count is removed as well and the preferences end up
        // empty.
        assertEquals(mapOf<Any, Any>(), q.asMap())
        // A null store throws NullPointerException.
        t<NullPointerException> { f(null, 12, EditablePreferences().apply { set(k1, setOf(d)) }) }
    }

    @Test fun layout() {
        val r = geometry.BoundsRect(1f, 2f, 3f, 4f); val h = bounds.BoundsHolder(); val i = layout.PlaceableItem(5, 6); val p = layout.PlacingScope()
        f(h, 13, layout.Coordinates(r)); f(i, 14, p)
        // Kind 13 copies the coordinates' bounds into the holder, and kind 14 places the item at
        // 0, 0.
        assertEquals(listOf(r, Triple(i, 0, 0)), listOf(h.bounds, p.placed.single()))
    }

    @Test fun buttons() {
        val m = MandateInteractor(MandateInteractor.Owner(MandateInteractor.Store(kotlinx.coroutines.flow.MutableStateFlow<Any?>(mandate.MandateState(true)))))
        val a = f(m, 15, mandate.Completed) as buttons.ButtonConfig; val b = f(m, 15, mandate.Pending) as buttons.ButtonConfig
        // Kind 15 turns the mandate state into a button config. Completed gives an enabled,
        // complete, non-processing button whose click callback has kind 3, and Pending is not
        // complete.
        assertEquals(listOf(true, false, true, 3, false), listOf(a.enabled, a.isProcessing, a.isComplete, (a.onClick as actions.ActionCallback).kind, b.isComplete))
        val sel = Any()
        // Kind 16 fills the empty selection state with the interactor's selection.
        assertEquals(selection.SelectionState(sel), f(SelectionInteractor(sel), 16, selection.SelectionState()))
        val ci = ConfirmInteractor(ConfirmInteractor.Settings(false))
        val c = f(ci, 17, buttons.ButtonInputState(true, false)) as buttons.ButtonConfig
        // With input (true, false) the confirm button is enabled and processing but not complete,
        // and clicking it raises confirmCount to 1.
        assertEquals(listOf(true, true, false), listOf(c.enabled, c.isProcessing, c.isComplete))
        (c.onClick as () -> Any?)()
        assertEquals(1, ci.confirmCount)
        // Settings(true) with input (false, true) gives a disabled button.
        assertFalse((f(ConfirmInteractor(ConfirmInteractor.Settings(true)), 17, buttons.ButtonInputState(false, true)) as buttons.ButtonConfig).enabled)
    }

    @Test fun sheetItems() {
        val c = sheet.SheetController(null); val s = lazylist.ItemScope()
        f(c, 18, s)
        val b = s.items[1] as compose.ComposableBlock
        // Kind 18 adds the header first, then a keyed block whose ActionContent holds the
        // controller and kind 16.
        assertEquals(listOf(sheet.SheetContents.header, 4004632, c, 16), listOf(s.items[0], b.key, (b.block as actions.ActionContent).controller, (b.block as actions.ActionContent).kind))
    }

    @Test fun saveToLink() {
        val ev = arrayListOf<Any?>(); var p = 0
        val v = link.LinkViewModel(null, navigator = { p++ }, analytics = { ev += it }, params = mapOf("a" to 1))
        f(v, 19, link.LinkState(link.Ref(model.LinkAccount(true))))
        // An account flagged true calls the navigator once and nothing is saved yet.
        assertEquals(listOf(1, 0), listOf(p, v.saved))
        f(v, 19, link.LinkState(link.Ref(null))); f(v, 19, link.LinkState(link.Ref(model.LinkAccount(false))))
        idle()
        assertEquals(2, v.saved)
        // After the other two calls and idling, saved reads 2, and each of the three calls logged
        // one click.save_to_link event carrying the view model's params.
        assertEquals(List(3) { analytics.AnalyticsEvent("click.save_to_link", mapOf("a" to 1)) }, ev)
    }

    @Test fun back() {
        val a = Robolectric.buildActivity(com.stripe.android.view.PaymentAuthWebViewActivity::class.java).get()
        val w = WebView(RuntimeEnvironment.getApplication())
        a.binding = com.stripe.android.view.PaymentAuthWebViewActivity.Binding(w, w)
        shadowOf(w).run { pushEntryToHistory("a"); pushEntryToHistory("b") }
        f(a, 20, back.BackCallback(true))
        // With two history entries, the first back press moves the WebView back once and the
        // activity stays open.
        assertEquals(listOf(false, 1), listOf(a.isFinishing, shadowOf(w).goBackInvocations))
        f(a, 20, back.BackCallback(true))
        // The second press has no history left to go back to, so it finishes the activity.
        assertTrue(a.isFinishing)
        val b = com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity()
        f(b, 23, back.BackCallback(true))
        // Kind 23 adds BackPressedAction to the actions of the Bacs activity, read through t().
        assertEquals(listOf(bacs.BackPressedAction), b.t().actions)
    }

    @Test fun selfGuards() {
        val l = object : AbstractList<Any?>() { override val size = 1; override fun get(index: Int) = 5 }
        // Kind 21 renders an element as its string, or as (this Collection) when the element is
        // the collection itself, which keeps toString from recursing.
        assertEquals(listOf("(this Collection)", "5"), listOf(f(l, 21, l), f(l, 21, 5)))
        val m = object : AbstractMap<Any?, Any?>() { override val entries = setOf<Map.Entry<Any?, Any?>>() }
        // Kind 22 does the same for a map entry, on either side of the pair.
        assertEquals(listOf("a=1", "a=(this Map)", "(this Map)=b"), listOf(f(m, 22, SimpleEntry("a", 1)), f(m, 22, SimpleEntry("a", m)), f(m, 22, SimpleEntry(m, "b"))))
    }

    @Test fun failure() {
        var seen: Any? = null
        val o = object : node.NodeOwner() { override fun refresh() { seen = pendingError } }
        val e = failures.FailureException("x", null)
        f(o, 24, e)
        // Kind 24 stores the failure as pendingError before calling refresh, since refresh must
        // see it.
        assertSame(e, seen)
    }

    @Test fun copies() {
        val v = forms.FieldValue("v"); val r = strings.TextResource(1, null)
        // Kind 25 copies the field state with the receiver as its value.
        assertEquals(forms.FieldState("l", v, "e"), f(v, 25, forms.FieldState("l", forms.FieldValue("o"), "e")))
        // Kind 26 copies the wallet state with an ErrorText of the receiver as its error.
        assertEquals(wallet.WalletState(listOf(1), "s", true, common.ErrorText(r)), f(r, 26, wallet.WalletState(listOf(1), "s", true, null)))
    }
}
