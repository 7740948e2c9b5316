/*
 * Exercises ActionDispatcher, whose constructor arguments pick both its target and the role it
 * plays. The roles include content-info builder, insets controller chosen by API level, remote
 * call runner, channel handler, overlay options, multimap and list-offset estimator. Most tests
 * build it with d(target, kind) and then check its return values or the side effects on the
 * target. sdk rewrites Build.VERSION.SDK_INT by reflection, and reset restores 35 after each test
 * so branches that depend on the level do not leak between tests.
 */
package app.dispatch

import android.app.Activity
import android.content.ClipData
import android.net.Uri
import android.os.*
import android.view.*
import app.payment.ui.SelectionViewModel
import authtoken.*
import authuser.AuthUserImpl
import callresult.MethodResult
import calls.ChannelCall
import channels.BasicChannel
import com.google.android.gms.common.internal.w_2
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.internal.wallet.zzy
import com.google.android.gms.maps.model.*
import com.google.android.gms.tasks.*
import com.google.firebase.auth.FirebaseAuth
import compat.Holder
import concurrent.Failure
import credentials.*
import engine.EngineMessenger
import errors.UnmatchedBranchException
import flow.StateFlows
import futures.ResultFuture
import handlers.DefaultHandler
import io.flutter.view.AccessibilityBridge
import java.io.IOException
import java.nio.ByteBuffer
import kotlinx.coroutines.Job
import lazylayout.*
import linkmodel.*
import loadstate.*
import mapcontrol.*
import mapmodel.*
import clustering.MarkerEntry
import messaging.*
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import pending.PendingAction
import platform.channel.*
import processtext.ProcessTextHandler
import queue.PendingQueue
import requests.FidoRequest
import scatter.ValueMap
import sensitivity.SensitivityController
import serialization.JsonCodec
import state.IntState
import support.ApiHandler
import telemetry.*
import wallet.WalletRequest

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun sdk(n: Int) = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", n)
    @After fun reset() = sdk(35)
    private fun d(t: Any?, k: Int = 0) = ActionDispatcher(t, k)
    private inline fun <reified T : Throwable> thr(noinline f: () -> Unit): T = assertThrows(T::class.java, f)
    /**
     * Records every reply in order: the success value, "code:message:details" for an error, and
     * "n" for notImplemented. This lets one assertion compare a whole sequence of replies.
     */
    class Res : MethodResult {
        val l = ArrayList<Any?>()
        override fun success(r: Any?) { l += r }
        override fun error(c: String?, m: String?, d: Any?) { l += "$c:$m:$d" }
        override fun notImplemented() { l += "n" }
    }

    @Test fun contentInfo() {
        val clip = ClipData.newPlainText("l", "t"); val u = Uri.parse("a://b"); val b = Bundle()
        val a = ActionDispatcher(clip, 1)
        // The setters can run in any order; build puts clip, source, flags, link and extras into
        // the platform object.
        a.setFlags(1); a.setLinkUri(u); a.setExtras(b)
        val c = a.build().holder.value as ContentInfo
        assertEquals(listOf(clip, 1, 1, u, b), listOf(c.clip, c.source, c.flags, c.linkUri, c.extras))
    }

    @Test fun pickedByApi() {
        val w = Robolectric.buildActivity(Activity::class.java).get().window; val v = View(ctx)
        // API 29 picks the 26 controller, 31 the 30 one, 35 the 35 one, and 24 falls back to 20.
        // Each case takes the highest controller level not above the SDK level.
        val r = listOf(29, 31, 35, 24).map { sdk(it); ActionDispatcher(v, w).target as InsetsControllerApi20 }
        assertEquals(listOf("26", "30", "35", "20"), r.map { it.javaClass.simpleName.takeLast(2) })
        // The keyboard control wraps the same view passed to the constructor.
        assertEquals(listOf(w, v), listOf(r[3].window, r[3].keyboard.view))
        // On API 28, selector 21 builds an ApiHandler of kind 13 with its flag off; on API 27 it
        // falls back to DefaultHandler.
        sdk(28); val h = ActionDispatcher(21).target as ApiHandler
        assertEquals(listOf(13, false), listOf(h.kind, h.flag))
        sdk(27); assertTrue(ActionDispatcher(21).target is DefaultHandler)
    }

    @Test fun remoteCalls() {
        val got = ArrayList<Any?>()
        val binder = object : Binder() {
            // The fake binder checks the interface token, then records the transaction code, two
            // ints and the list argument.
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("telemetry.TelemetryService")
                got.addAll(listOf(code, data.readInt(), data.readInt(), data.readArrayList(null))); return true
            }
        }
        val s = TaskCompletionSource<Any?>()
        // Kind 4 sends transaction 1 with the values 1 and 3 and the method list, then completes
        // the task with null.
        d(w_2(3, listOf("m")), 4).accept(TelemetryClient(TelemetryService(binder)), s)
        assertEquals(listOf(1, 1, 3, listOf("m")), got)
        assertTrue(s.task.isComplete && s.task.result == null)
        val f = FidoRequest(); val zs = zzs(); val s2 = TaskCompletionSource<Any?>()
        // The credentials path queues the request with a callback bound to this task source and
        // leaves the task pending.
        ActionDispatcher(CredentialsClient(), f).accept(zzp(zs), s2)
        assertEquals(listOf(s2, f, false), listOf((zs.requests[0][0] as TaskResultCallback).source, zs.requests[0][1], s2.task.isComplete))
        val wr = WalletRequest("{}"); val y = zzy()
        // Kind 5 passes the wallet request and the task source on to the client unchanged.
        d(wr, 5).accept(y, s2)
        assertEquals(listOf(wr, s2), y.requests[0].toList())
    }

    @Test fun channels() {
        // Building the dispatcher with a messenger registers it on the keyboard channel and leaves
        // its target null.
        val m = EngineMessenger(); val k = ActionDispatcher(m); var out: ByteBuffer? = null
        val std = StandardCodec.INSTANCE
        // getKeyboardState is answered with an empty map.
        m.send("flutter/keyboard", std.encodeMethodCall(ChannelCall("getKeyboardState", null))) { out = it }
        assertEquals(listOf(emptyMap<Any, Any>(), null), listOf(std.decodeEnvelope(out!!), k.target))
        // An unknown method name gets a null reply.
        m.send("flutter/keyboard", std.encodeMethodCall(ChannelCall("k", null))) { out = it }
        assertNull(out)
        // Kind 17 builds the system channel on the JSON message codec. Kind 16 builds the
        // navigation method channel, whose default handler records the calls it receives.
        val sys = ActionDispatcher(m, 17).target as BasicChannel
        assertEquals(listOf("flutter/system", JsonMessageCodec.INSTANCE), listOf(sys.name, sys.codec))
        val nav = ActionDispatcher(m, 16).target as ChannelHandle; val j = JsonMethodCodec.INSTANCE
        m.send("flutter/navigation", j.encodeMethodCall(ChannelCall("pushRoute", "/a"))) { out = it }
        // pushRoute is acknowledged with a null success value.
        assertNull(j.decodeEnvelope(out!!))
        val c = (nav.handler as DefaultHandler).calls[0]
        assertEquals(listOf("flutter/navigation", j, "pushRoute", "/a"), listOf(nav.name, nav.codec, c.name, c.payload))
        // A malformed one-byte message must not produce any reply.
        k.onBinaryMessage(ByteBuffer.allocate(1)) { fail() }
    }

    @Test fun processText() {
        // The ProcessText query returns the action map. A known action id is passed on with the
        // reply object, so no reply is sent yet. An unknown id gets an error whose details say no
        // activity was found, and other names are not implemented. With no handler, the call gets
        // no reply at all.
        val p = ProcessTextHandler(mapOf("act1" to "L")); val a = d(ChannelCall(p), 15); val r = Res()
        fun call(n: String, args: Any? = null) = a.onMethodCall(ChannelCall("ProcessText.$n", args), r)
        call("queryTextActions")
        call("processTextAction", arrayListOf("act1", "hello", true))
        call("processTextAction", arrayListOf("x", "hello", true))
        call("other")
        d(ChannelCall(null), 15).onMethodCall(ChannelCall("other", null), r)
        assertEquals(listOf(p.actions, "null:error:Text processing activity not found", "n"), r.l)
        assertEquals(listOf("act1", "hello", true, r), p.requests.single())
        // An argument list that is too short throws IndexOutOfBoundsException instead of sending
        // an error reply.
        thr<IndexOutOfBoundsException> { call("processTextAction", arrayListOf("act1")) }
    }

    @Test fun sensitiveContent() {
        val v = View(ctx); var s = 1
        // The controller throws "x" whenever the sensitivity it reports is not positive.
        val c = object : SensitivityController(v) { override fun getContentSensitivity() = s.also { check(it > 0) { "x" } } }
        val a = d(Holder(c)); val r = Res()
        fun call(n: String, p: Any? = null) = a.onMethodCall(ChannelCall("SensitiveContent.$n", p), r)
        // Platform sensitivity 1 maps to index 1 and 7 maps to index 3. A thrown exception becomes
        // an error reply that carries its message in the details.
        call("getContentSensitivity"); s = 7; call("getContentSensitivity"); s = 0; call("getContentSensitivity")
        // Index 2 is applied to the view and answered with null, while index 5 is rejected with an
        // error.
        call("setContentSensitivity", 2); call("setContentSensitivity", 5)
        // isSupported answers false on API 34 and true on 35.
        sdk(34); call("isSupported"); sdk(35); call("isSupported"); call("x")
        // With a null controller, the call gets no reply.
        d(Holder(null)).onMethodCall(ChannelCall("SensitiveContent.isSupported", null), r)
        assertEquals(listOf(1, 3, "null:error:x", null, "null:error:contentSensitivityIndex 5 not known to the SensitiveContentChannel.", false, true, "n"), r.l)
        assertEquals(2, v.contentSensitivity)
    }

    @Test fun accessibility() {
        val got = ArrayList<Any?>()
        val v = object : View(ctx) { override fun announceForAccessibility(t: CharSequence?) { got += t } }
        val b = object : AccessibilityBridge(v) { override fun g(id: Int, type: Int) { got.addAll(listOf(id, type)) } }
        val ch = ChannelHandle(EngineMessenger(), "a", JsonMessageCodec.INSTANCE, 15)
        val a = d(ch); val r = ChannelCall(null)
        fun msg(t: String, vararg e: Pair<String, Any?>) = a.onMessage(hashMapOf("type" to t, *e), r)
        val hi = "data" to hashMapOf("message" to "Hi"); val sv = "data" to hashMapOf("message" to "Saved")
        // Before ch.handler points at the bridge, this tap has nothing to reach.
        msg("tap", "nodeId" to 7)
        ch.handler = io.flutter.view.a(b)
        // A tooltip sends one event of type 32 carrying the text on API 28, but nothing on API 27.
        sdk(27); msg("tooltip", hi); sdk(28); msg("tooltip", hi)
        // tap, focus and longPress reach the bridge with node 7 and event types 1, 8 and 2. An
        // unknown type adds nothing.
        for (t in listOf("tap", "focus", "longPress", "x")) msg(t, "nodeId" to 7)
        // A nodeId nested inside data is not read for a tap.
        msg("tap", "data" to hashMapOf("nodeId" to 9))
        // announce reaches the view's announceForAccessibility on both API 34 and API 36.
        sdk(34); msg("announce", sv); sdk(36); msg("announce", sv)
        // Every message is answered with a null reply, handled or not: ten in all.
        assertEquals(listOf(listOf(32), "[Hi]", listOf(7, 1, 7, 8, 7, 2, "Saved", "Saved"), 1, List(10) { null }),
            listOf(b.sent.map { it.eventType }, b.sent[0].text.toString(), got, ShadowLog.getLogsForTag("AccessibilityBridge").size, r.replies))
        // announce without data throws NullPointerException.
        thr<NullPointerException> { msg("announce") }
    }

    @Test fun overlayOptions() {
        // Kind 29 yields ground overlay options with the defaults checked below.
        val a = ActionDispatcher(29); val s = a.target as GroundOverlaySpec
        assertEquals(listOf(true, 0f, 0.5f, 0.5f, false), listOf(s.visible, s.transparency, s.anchorU, s.anchorV, s.clickable))
        val img = OverlayImage(null)
        // A bearing of -90 is wrapped into [0, 360) and stored as 270.
        a.setZIndex(2f); a.setAnchor(0f, 1f); a.setVisible(false); a.setClickable(true); a.setImage(img); a.setTransparency(1f); a.setBearing(-90f)
        assertEquals(listOf(2f, 0f, 1f, false, true, img, 1f, 270f), listOf(s.zIndex, s.anchorU, s.anchorV, s.visible, s.clickable, s.image, s.transparency, s.bearing))
        a.setBearing(450f)
        // A bearing of 450 becomes 90. A transparency outside [0, 1] is rejected and leaves the
        // earlier value of 1.
        assertEquals(listOf("Transparency must be in the range [0..1]", 1f, 90f), listOf(thr<IllegalArgumentException> { a.setTransparency(1.5f) }.message, s.transparency, s.bearing))
        val p = LatLng(1.0, 2.0)
        a.setPosition(p, 10f, 20f); assertEquals(listOf(p, 10f, 20f), listOf(s.position, s.width, s.height))
        // A null height is stored as -1, and a negative explicit height is rejected.
        a.setPosition(p, 100f, null); assertEquals(listOf(100f, -1f), listOf(s.width, s.height))
        thr<IllegalArgumentException> { a.setPosition(p, 10f, -1f) }
        thr<NullPointerException> { a.setPosition(p, null, null) }
        // Position and bounds exclude each other, whichever of the two is set first.
        assertEquals("Position has already been set using position: $p", thr<IllegalStateException> { a.setBounds(null) }.message)
        val b = ActionDispatcher(29); val bs = LatLngBounds(LatLng(0.0, 0.0), p)
        b.setBounds(bs); assertEquals(bs, (b.target as GroundOverlaySpec).bounds)
        assertEquals("Position has already been set using positionFromBounds", thr<IllegalStateException> { b.setPosition(p, 1f, null) }.message)
    }

    @Test fun markerClick() {
        val mc = MapController(ClusterController().apply { clusteredIds += "m1" }); val m1 = MapMarker(null); val m2 = MapMarker(null)
        mc.markerRegistry.markers[m1] = MarkerEntry("m1"); mc.markerRegistry.markers[m2] = MarkerEntry("m2")
        // A click is consumed only for a marker whose id the cluster controller has clustered: m1
        // gives true and m2 false. Once the cluster controller is null, nothing is consumed.
        val a = d(mc); val r = listOf(a.onMarkerClick(m1), a.onMarkerClick(m2))
        mc.clusterController = null
        assertEquals(listOf(true, false, false), r + a.onMarkerClick(m1))
    }

    @Test fun consumerSession() {
        val a = d(JsonCodec())
        fun p(j: String) = a.parse(JSONObject(j)) as ConsumerSessionLookup
        // Fields that are missing become false or null.
        assertEquals(ConsumerSessionLookup(true, null, null, "pk", null, null), p("""{"exists":true,"publishable_key":"pk"}"""))
        // consent_ui holds a JSON string that is decoded a second time into ConsentUi("c"), and
        // last_4 comes from the nested payment details.
        val l = p("""{"consent_ui":"\"c\"","displayable_payment_details":{"last_4":"42"}}""")
        assertEquals(listOf(false, DisplayablePaymentDetails(null, null, null, "42"), ConsentUi("c")), listOf(l.exists, l.details, l.consentUi))
        assertEquals(3L, p("""{"displayable_payment_details":{"number_of_saved_payment_details":3}}""").details!!.savedCount)
    }

    @Test fun pendingJob() {
        val a = d(null); val j1 = Job(); val j2 = Job()
        // Setting a new job cancels the one it replaces.
        a.setPendingJob(j1); a.setPendingJob(j2); val r = listOf(j1.isCancelled, j2.isCancelled)
        // Setting null cancels the current job and clears the target.
        a.setPendingJob(null); assertEquals(listOf(true, false, true, null), r + j2.isCancelled + a.target)
    }

    @Test fun multimap() {
        val a = ActionDispatcher(24); val m = a.target as ValueMap; val c = Any(); val o = Any(); val s = listOf(1)
        // A key holds a single value until a second distinct value arrives, after which it holds
        // both as a set. Adding the same object twice keeps a single value.
        a.add("k", "a"); a.add("k", "b"); a.add("k2", c); a.add("k2", c); a.add("e", listOf(1))
        assertEquals(listOf(setOf("a", "b"), c), listOf(m.get("k"), m.get("k2")))
        // remove matches values by equality, so an equal list removes e, and removing a key's last
        // value drops the key. It returns false for a missing key or value.
        assertEquals(listOf(true, true, false, false, true, null, null), listOf(a.remove("k", "a"), a.remove("k", "b"), a.remove("x", "a"), a.remove("k2", Any()), a.remove("e", s), m.get("k"), m.get("e")))
        for (i in 0..20) a.add(i, s)
        a.add("k", s); a.add("k", o); a.add("j", s); a.add("m", listOf(1))
        // removeScope deletes s by identity from every key. k keeps o and the keys holding only s
        // disappear, while m survives because it holds an equal but distinct list.
        a.removeScope(s)
        assertEquals(listOf(setOf(o), null, listOf(1), null, c), listOf(m.get("k"), m.get("j"), m.get("m"), m.get(20), m.get("k2")))
    }

    @Test fun exceptionOnce() {
        val f = ResultFuture(); var runs = 0; f.addListener { runs++ }; val e = IOException()
        // Only the first setException records a failure, and the listener runs once.
        d(f).setException(e); d(f).setException(IllegalStateException())
        assertEquals(listOf(e, 1), listOf((f.value as Failure).exception, runs))
    }

    @Test fun loadState() {
        val a = ActionDispatcher(20); val l2 = LeveledState(2); val l3 = LeveledState(3)
        // A lower level does not replace the current state, but a higher one does.
        a.updateState(l2); a.updateState(LeveledState(1)); assertSame(l2, a.currentState())
        a.updateState(l3); assertSame(l3, a.currentState())
        val o = d(StateFlows.create(OpenState())); val f = FinalState(null)
        // Once a final state is set, later updates are ignored.
        o.updateState(f); o.updateState(l3); assertSame(f, o.currentState())
        // A state type that is not matched in the flow throws UnmatchedBranchException.
        thr<UnmatchedBranchException> { d(StateFlows.create(object : LoadState() {})).updateState(l2) }
    }

    @Test fun selection() {
        val vm = SelectionViewModel(); val a = d(vm)
        fun e(i: Int, k: String) = SelectionEntry(i, SelectionItem(k))
        // The index of the first entry in the first list becomes the current index, and the keys
        // of the second list become the selected keys.
        a.onSelectionChanged(arrayListOf(e(3, "z"), e(4, "y")), listOf(e(0, "a"), e(1, "b")))
        assertEquals(listOf(3, listOf("a", "b")), listOf(vm.currentIndex.value, vm.selectedKeys.value))
        // An empty first list leaves the index at 3, while the selection becomes empty.
        a.onSelectionChanged(arrayListOf<Any>(), listOf<Any>())
        assertEquals(listOf(3, listOf<Any>()), listOf(vm.currentIndex.value, vm.selectedKeys.value))
    }

    @Test fun offset() {
        val s = ListState(LayoutInfo(listOf(ItemInfo(5, -30, 100), ItemInfo(6, 90, 120), ItemInfo(7, 220, 80)), 10), ScrollPosition(IntState(5), IntState(30)))
        // A visible item returns its laid-out offset, so index 6 gives 90. Otherwise the average
        // size plus spacing, (100 + 120 + 80) / 3 + 10 = 110, is multiplied by the distance from
        // first index 5, and the scroll offset 30 is subtracted. For index 12 that gives 7 × 110 −
        // 30 = 740.
        val a = d(s); val r = listOf(a.estimateOffset(12), a.estimateOffset(6))
        s.info = LayoutInfo(listOf(), 10)
        // With no items laid out, the estimate is 0.
        assertEquals(listOf(740f, 90f, 0f), r + a.estimateOffset(6))
    }

    @Test fun authToken() {
        val a = d(AuthUserImpl("t-app")); val auth = FirebaseAuth.getInstance(appcore.CoreApp.getInstance("t-app"))
        fun t(s: String?) = a.then(Tasks.forResult<Any?>(TokenResult(s)))
        t("tok"); auth.i = "t1"; t("tok")
        val r = auth.e.requests
        // The first request carries null where the second, sent after a tenant id is set, carries
        // TenantSettings with that id.
        assertEquals(listOf(auth.a_2, null, "tok", "t1"), r[0].take(3) + (r[1][1] as TenantSettings).tenantId)
        // An empty token is rejected with IllegalArgumentException, and a null token with
        // NullPointerException.
        thr<IllegalArgumentException> { t("") }
        thr<NullPointerException> { t(null) }
    }

    @Test fun typedValue() {
        val p = Parcel.obtain(); val a = d(p)
        // The high 32 bits give a type byte and the low 32 bits the float's raw bits. Types 1 and
        // 2 write the byte and then the float (12f and 0f), while type 0 writes only the byte.
        a.writeTypedValue((1L shl 32) or 12f.toRawBits().toLong()); a.writeTypedValue(0L); a.writeTypedValue(2L shl 32)
        p.setDataPosition(0)
        assertEquals(listOf<Any>(1.toByte(), 12f, 0.toByte(), 2.toByte(), 0f, 0), listOf(p.readByte(), p.readFloat(), p.readByte(), p.readByte(), p.readFloat(), p.dataAvail()))
    }

    @Test fun attach() {
        val q = PendingQueue(); val seen = ArrayList<Any?>(); q.current = 1
        // Each action records its index, the queue's channel at run time and the pending count.
        for (i in 0..1) q.pending += object : PendingAction { override fun run() { seen.addAll(listOf(i, q.channel, q.pending.size)) } }
        val ch = ChannelHandle(EngineMessenger(), "c", JsonMethodCodec.INSTANCE, 15)
        d(q).attachChannel(ch)
        // attachChannel stores the channel before running the queued actions in order. It empties
        // the queue only after all have run, then clears current.
        assertEquals(listOf(0, ch, 2, 1, ch, 2, 0, null), seen + q.pending.size + q.current)
    }
}
