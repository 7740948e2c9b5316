/*
 * Acts as one multi-purpose callback object: the Int `kind` picks a behaviour and `target` holds
 * the object that behaviour works on. With that pairing one class serves as a ground-overlay
 * options builder, a content-info builder, a keyed multimap editor, channel message and method
 * handlers, a Play services remote call and a task continuation. Each constructor fixes kind and
 * usually fills target with the matching object. Every later method casts target to the type it
 * expects, so calling a method that does not fit the constructor used fails with a cast error.
 * Among the non-constructor methods, only accept and onMethodCall read kind.
 */
package app.dispatch

import linkmodel.ConsentUi
import linkmodel.ConsumerSessionLookup
import linkmodel.DisplayablePaymentDetails
import linkmodel.SelectionEntry

import platform.channel.ChannelHandle
import platform.channel.ContentInfoBuilder
import platform.channel.ContentInfoCompat
import platform.channel.ContentInfoHelper
import platform.channel.InsetsControllerApi20
import platform.channel.InsetsControllerApi26
import platform.channel.InsetsControllerApi30
import platform.channel.InsetsControllerApi35

import lazylayout.ItemInfo
import lazylayout.ListState

import messaging.BinaryCodec
import messaging.BinaryMessageHandler
import messaging.JsonMessageCodec
import messaging.JsonMethodCodec
import messaging.MessageHandler
import messaging.Messenger
import messaging.MethodCallHandler
import messaging.StandardCodec

import loadstate.FinalState
import loadstate.InitialState
import loadstate.LeveledState
import loadstate.LoadState
import loadstate.OpenState

import coroutines.JobHandle

import state.IntState

import mapmodel.GroundOverlaySpec
import mapmodel.MapMarker
import mapmodel.OverlayImage

import authtoken.TenantSettings
import authtoken.TenantSettingsBuilder
import authtoken.TokenResult

import flow.MutableFlow
import flow.StateFlows

import app.payment.ui.SelectionViewModel

import clustering.ItemClickListener
import clustering.MarkerEntry

import mapcontrol.MapController
import engine.BinaryReply
import engine.EngineMessenger
import channels.BasicChannel
import handlers.DefaultHandler
import support.ApiHandler
import lazyinit.Lazies
import factory.Factory
import scatter.ScatterConstants
import scatter.ValueMap
import scatter.ValueSet
import futures.ResultFuture
import concurrent.BaseFuture
import concurrent.Failure
import telemetry.TelemetryClient
import telemetry.TelemetryService
import credentials.CredentialsClient
import credentials.TaskResultCallback
import requests.FidoRequest
import wallet.WalletRequest
import units.PackedUnits
import units.UnitTypes
import pending.ActionSource
import pending.PendingAction
import queue.PendingQueue
import sensitivity.SensitivityController
import callresult.MethodResult
import callresult.StringTemplate
import calls.ChannelCall
import processtext.ProcessTextHandler
import errors.UnmatchedBranchException
import serialization.JsonCodec
import linkparsers.ConsumerSessionJsonParser
import json.ModelJsonParser
import model.ResponseModel
import overlay.GroundOverlaySink
import selection.SelectionCallback
import appcore.CoreApp
import authuser.AuthUserImpl
import compat.Holder
import keyboard.KeyboardControl

import io.flutter.view.AccessibilityBridge

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.Window

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.F_2
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.internal.wallet.zzy
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import com.bumptech.glide.c_2

import java.nio.ByteBuffer
import java.util.LinkedList

import org.json.JSONException
import org.json.JSONObject

class ActionDispatcher : ContentInfoBuilder, ModelJsonParser, RemoteCall<Api.AnyClient, Any?>, GroundOverlaySink,
    MessageHandler, BinaryMessageHandler, MethodCallHandler, Continuation<Any?, Any?>, SelectionCallback,
    ItemClickListener {

    companion object {
        /**
         * Volatile, so a write made on one thread is seen by reads on other threads without extra
         * locking.
         */
        @Volatile
        @JvmField
        var instance: ActionDispatcher? = null
    }

    /**
     * Fixed at construction. accept distinguishes 4, 18 and everything else; onMethodCall
     * distinguishes 15 and everything else.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object each method works on, and its runtime type must match the method called.
     * While it is null, any cast to a non-null type throws.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only kind and leaves target null until something assigns it, for example setPendingJob.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Synchronized, so cancelling the old job and storing the new one cannot interleave with
     * another call on this object. Passing null cancels the current job and stores none.
     */
    @Synchronized
    fun setPendingJob(job: JobHandle?) {
        val previous = target as JobHandle?
        previous?.cancel(null)
        target = job
    }

    /**
     * Treats the map as a multimap whose value is either one object or a ValueSet. For key k
     * mapped to {a, b}, remove(k, a) leaves {b} and returns true; a later remove(k, b) empties the
     * set and drops k. A single value is matched with ==.
     */
    fun remove(key: Any?, value: Any?): Boolean {
        val map = target as ValueMap
        val current = map.get(key) ?: return false
        if (current is ValueSet) {
            val removed = current.remove(value)
            if (removed && current.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (current == value) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * Removes scope from every entry of the map in one pass over the hash table's control bytes,
     * dropping entries that end up empty. A single value here is matched by identity (===), unlike
     * the == used in remove.
     */
    fun removeScope(scope: Any?) {
        val map = target as ValueMap
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skip metadata groups that hold no full slots.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Every group before the last scans 8 slots; the last group scans 7. For i <
                    // lastIndex, i - lastIndex is negative, its inv() is non-negative and ushr 31
                    // gives 0; for i == lastIndex the inv() is -1 and ushr 31 gives 1.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A control byte below 128 has its high bit clear, which marks the slot as
                        // occupied.
                        if ((slot and 0xffL) < 128L) {
                            // Each metadata Long covers 8 slots, so group 3, byte 5 maps to slot
                            // index 29.
                            val index = (i shl 3) + j
                            val key = map.keys[index]
                            val value = map.values[index]
                            val empty: Boolean
                            if (value is ValueSet) {
                                value.remove(scope)
                                empty = value.isEmpty()
                            } else {
                                empty = value === scope
                            }
                            if (empty) {
                                // Entries are removed during the scan; the scan then moves on to
                                // the next control byte.
                                map.removeValueAt(index)
                            }
                        }
                        // Shifts the next slot's control byte into the low 8 bits.
                        slot = slot shr 8
                    }
                    // A short count only happens on the last group, so the scan stops there.
                    if (count != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    /**
     * The compare-and-set succeeds only while the future still holds null. A future that is
     * already completed keeps its value, and this error is discarded. Only the thread whose CAS
     * wins calls complete.
     */
    fun setException(error: Exception) {
        val future = target as ResultFuture
        val failure = Failure(error)
        if (BaseFuture.ATOMIC_HELPER.casValue(future, null, failure)) {
            BaseFuture.complete(future)
        }
    }

    /**
     * Lock-free state transition. The value is read, the next state is chosen, and the read
     * repeats if another thread changed it before compareAndSet.
     */
    fun updateState(newState: LoadState) {
        do {
            val flow = target as MutableFlow
            val expected = flow.getValue()
            var next = expected as LoadState
            // The condition is true unless the current state is OpenState or InitialState. Those
            // two states are always replaced by newState.
            if (if (next is OpenState) false else next != InitialState.INSTANCE) {
                if (next !is LeveledState) {
                    if (next !is FinalState) {
                        throw UnmatchedBranchException()
                    }
                    // A FinalState is kept: continue jumps to the compareAndSet with next still
                    // equal to expected, which writes the same value back and normally ends the
                    // loop.
                    continue
                }
                // A LeveledState is replaced only by a strictly higher level. At current level 2,
                // newState level 3 replaces it, while level 2 keeps the current state through the
                // same self-CAS.
                if (newState.level <= next.level) {
                    continue
                }
            }
            next = newState
        } while (!flow.compareAndSet(expected, next))
    }

    override fun setZIndex(zIndex: Float) {
        (target as GroundOverlaySpec).zIndex = zIndex
    }

    /**
     * kind 4 hands target to the telemetry service and completes source with null straight away,
     * so the task's completion does not wait for any reply. kind 18 wraps source in
     * TaskResultCallback so the FIDO service completes it later. Any other kind treats target as a
     * WalletRequest and passes source on directly.
     */
    override fun accept(client: Api.AnyClient, source: TaskCompletionSource<Any?>) {
        when (kind) {
            4 -> {
                val service: zaa = (client as TelemetryClient).service as TelemetryService
                val parcel = service.zaa()
                zac.zac(parcel, target as com.google.android.gms.common.internal.w_2)
                service.zad(1, parcel)
                source.setResult(null)
            }
            18 -> {
                val callback = TaskResultCallback(source)
                ((client as zzp).service as zzs).zzc(callback, target as FidoRequest)
            }
            else -> {
                (client as zzy).zzs(target as WalletRequest, source)
            }
        }
    }

    override fun setTransparency(transparency: Float) {
        val spec = target as GroundOverlaySpec
        // The condition passed with the message holds for 0 through 1 inclusive. For example, 1.5
        // or -0.1 make it false.
        F_2.a("Transparency must be in the range [0..1]", transparency >= 0.0f && transparency <= 1.0f)
        spec.transparency = transparency
    }

    /**
     * Requires a target created by the ClipData constructor (kind 1). The platform ContentInfo is
     * wrapped in a Holder before being handed to ContentInfoCompat.
     */
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(Holder((target as ContentInfo.Builder).build()))
    }

    /**
     * Fractions of the image used as its anchor point; the kind 29 constructor starts both at 0.5.
     */
    override fun setAnchor(anchorU: Float, anchorV: Float) {
        val spec = target as GroundOverlaySpec
        spec.anchorU = anchorU
        spec.anchorV = anchorV
    }

    override fun setClickable(clickable: Boolean) {
        (target as GroundOverlaySpec).clickable = clickable
    }

    /**
     * Position and bounds are mutually exclusive, and both branches are guarded on bounds being
     * null. If width is null, the !! throws in either branch.
     */
    override fun setPosition(position: LatLng?, width: Float?, height: Float?) {
        val spec = target as GroundOverlaySpec
        if (height != null) {
            val widthValue: Float = width!!
            val heightValue: Float = height
            F_2.i("Position has already been set using positionFromBounds", spec.bounds == null)
            F_2.a("Width must be non-negative", widthValue >= 0.0f)
            F_2.a("Height must be non-negative", heightValue >= 0.0f)
            spec.position = position
            spec.width = widthValue
            spec.height = heightValue
            return
        }
        // Without a height, -1.0f is stored as the height value, and only the width is checked for
        // being non-negative.
        val widthValue: Float = width!!
        F_2.i("Position has already been set using positionFromBounds", spec.bounds == null)
        F_2.a("Width must be non-negative", widthValue >= 0.0f)
        spec.position = position
        spec.width = widthValue
        spec.height = -1.0f
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun setImage(image: OverlayImage?) {
        (target as GroundOverlaySpec).image = image
    }

    /**
     * Returns true only when a cluster controller exists and the marker's entry id is among its
     * clustered ids; otherwise false. The marker must be present in the registry, because a
     * missing entry makes the cast to MarkerEntry throw.
     */
    override fun onMarkerClick(marker: MapMarker): Boolean {
        val controller = target as MapController
        val clusterController = controller.clusterController
        if (clusterController != null) {
            val id = (controller.markerRegistry.markers.get(marker) as MarkerEntry).id
            if (clusterController.clusteredIds.contains(id)) {
                return true
            }
        }
        return false
    }

    override fun onBinaryMessage(message: ByteBuffer, reply: BinaryReply) {
        BinaryCodec.decode(message)
    }

    @Throws(JSONException::class)
    override fun parse(json: JSONObject): ResponseModel {
        // A missing "exists" key yields false rather than an exception.
        val exists = json.has("exists") && json.optBoolean("exists", false)
        val session = ConsumerSessionJsonParser.parse(json)
        val errorMessage = c_2.R(json, "error_message")
        val publishableKey = c_2.R(json, "publishable_key")
        val detailsJson = json.optJSONObject("displayable_payment_details")
        var consentUi: ConsentUi? = null
        val details: DisplayablePaymentDetails?
        if (detailsJson != null) {
            val cardBrand = c_2.R(detailsJson, "default_card_brand")
            val paymentType = c_2.R(detailsJson, "default_payment_type")
            val last4 = c_2.R(detailsJson, "last_4")
            // Null when the key is absent, so "not reported" stays distinct from a count of 0.
            val savedCount: Long? = if (!detailsJson.has("number_of_saved_payment_details")) null
                else detailsJson.optLong("number_of_saved_payment_details")
            details = DisplayablePaymentDetails(cardBrand, paymentType, savedCount, last4)
        } else {
            details = null
        }
        // consent_ui is decoded only when present, through the JsonCodec held in target; otherwise
        // consentUi stays null.
        val consentJson = c_2.R(json, "consent_ui")
        if (consentJson != null) {
            val codec = target as JsonCodec
            consentUi = codec.decode(ConsentUi.serializer(), consentJson) as ConsentUi
        }
        return ConsumerSessionLookup(exists, session, errorMessage, publishableKey, details, consentUi)
    }

    /**
     * kind 15 serves text-processing calls; any other kind serves content-sensitivity calls. When
     * the handler held by target is null, the result is never answered.
     */
    override fun onMethodCall(call: ChannelCall, result: MethodResult) {
        when (kind) {
            15 -> {
                val channel = target as ChannelCall
                if ((channel.payload as ProcessTextHandler?) != null) {
                    val method = call.name as String
                    val arguments = call.payload
                    // Unknown method names get notImplemented. Only IllegalStateException is
                    // turned into result.error, so a malformed argument list fails with its cast
                    // exception instead.
                    if (method != "ProcessText.processTextAction") {
                        if (method != "ProcessText.queryTextActions") {
                            result.notImplemented()
                        } else {
                            try {
                                result.success((channel.payload as ProcessTextHandler).queryTextActions())
                            } catch (e: IllegalStateException) {
                                result.error(null, "error", e.message)
                            }
                        }
                    } else {
                        try {
                            // Arguments are positional: [actionId, text, readOnly]. The result is
                            // passed on, so the handler answers it itself.
                            val list = arguments as ArrayList<*>
                            val actionId = list[0] as String
                            val text = list[1] as String
                            val readOnly = list[2] as Boolean
                            (channel.payload as ProcessTextHandler).processTextAction(actionId, text, readOnly, result)
                        } catch (e: IllegalStateException) {
                            result.error(null, "error", e.message)
                        }
                    }
                }
            }
            else -> {
                val holder = target as Holder
                if ((holder.value as SensitivityController?) != null) {
                    val method = call.name as String
                    when (method) {
                        "SensitiveContent.getContentSensitivity" -> {
                            try {
                                val current = (holder.value as SensitivityController).getContentSensitivity()
                                // Values 0 to 2 pass through unchanged, and any other value is
                                // reported as 3. For example, 7 becomes 3.
                                val sensitivity = when (current) {
                                    0 -> 0
                                    1 -> 1
                                    2 -> 2
                                    else -> 3
                                }
                                result.success(sensitivity)
                            } catch (e: IllegalStateException) {
                                result.error(null, "error", e.message)
                            } catch (e: IllegalArgumentException) {
                                result.error(null, "error", e.message)
                            }
                        }
                        "SensitiveContent.setContentSensitivity" -> {
                            // A non-Int payload throws here, outside the try, so it is not turned
                            // into an error result.
                            val index = call.payload as Int
                            try {
                                val controller = holder.value as SensitivityController
                                // Only indices 0 to 2 are accepted. Index 3 throws
                                // IllegalArgumentException, which the catch below reports through
                                // result.error.
                                val sensitivity = when (index) {
                                    0 -> 0
                                    1 -> 1
                                    2 -> 2
                                    else -> throw IllegalArgumentException(
                                        StringTemplate.of("contentSensitivityIndex ", index,
                                            " not known to the SensitiveContentChannel."))
                                }
                                controller.setContentSensitivity(sensitivity)
                                result.success(null)
                            } catch (e: IllegalStateException) {
                                result.error(null, "error", e.message)
                            } catch (e: IllegalArgumentException) {
                                result.error(null, "error", e.message)
                            }
                        }
                        "SensitiveContent.isSupported" -> {
                            // Answers without touching the controller.
                            result.success(Build.VERSION.SDK_INT >= 35)
                        }
                        else -> result.notImplemented()
                    }
                }
            }
        }
    }

    override fun setBounds(bounds: LatLngBounds?) {
        val spec = target as GroundOverlaySpec
        val position = spec.position
        // Refuses bounds once a position has been set, the reverse of the check in setPosition.
        F_2.i("Position has already been set using position: " + position, position == null)
        spec.bounds = bounds
    }

    override fun onMessage(message: Any?, reply: ChannelCall) {
        val channel = target as ChannelHandle
        // With no handler attached, the message is acknowledged with null and ignored.
        if ((channel.handler as io.flutter.view.a?) == null) {
            reply.reply(null)
            return
        }
        // The message must be a map with a String "type"; "data" may be absent, but tooltip and
        // announce dereference it with !!.
        val map = message as HashMap<String, Any?>
        val type = map["type"] as String
        val data = map["data"] as HashMap<String, Any?>?
        when (type) {
            "tooltip" -> {
                val text = data!!["message"] as String?
                if (text != null) {
                    val handler = channel.handler as io.flutter.view.a
                    // Tooltips are announced by the platform itself from API 28 on.
                    if (Build.VERSION.SDK_INT < 28) {
                        val bridge = handler.a as AccessibilityBridge
                        val event = bridge.d(0, 32)
                        event.text.add(text)
                        bridge.h(event)
                    }
                }
            }
            "announce" -> {
                val text = data!!["message"] as String?
                if (text != null) {
                    val handler = channel.handler as io.flutter.view.a
                    // From SDK 36 a warning is logged, but the announcement is still made.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w("AccessibilityBridge",
                            "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)")
                    }
                    (handler.a as AccessibilityBridge).a.announceForAccessibility(text)
                }
            }
            "tap" -> {
                // For tap, focus and longPress, nodeId is read from the top-level map, not from
                // data.
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val handler = channel.handler as io.flutter.view.a
                    (handler.a as AccessibilityBridge).g(nodeId, 1)
                }
            }
            "focus" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val handler = channel.handler as io.flutter.view.a
                    (handler.a as AccessibilityBridge).g(nodeId, 8)
                }
            }
            "longPress" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val handler = channel.handler as io.flutter.view.a
                    (handler.a as AccessibilityBridge).g(nodeId, 2)
                }
            }
            else -> {
            }
        }
        // Every handled type, including unknown ones, is acknowledged with null.
        reply.reply(null)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Normalises into [0, 360): -90 becomes (-90 + 360) % 360 = 270, and 725 becomes (5 + 360) %
     * 360 = 5. The double modulo is needed because Kotlin's % keeps the sign of the dividend.
     */
    override fun setBearing(bearing: Float) {
        (target as GroundOverlaySpec).bearing = (bearing % 360.0f + 360.0f) % 360.0f
    }

    /**
     * Only the first selected entry moves currentIndex, and an empty selection leaves it
     * unchanged. selectedKeys is always replaced with the keys of all entries, in their order.
     */
    override fun onSelectionChanged(selected: ArrayList<*>, entries: List<*>) {
        val first = selected.firstOrNull() as SelectionEntry?
        val viewModel = target as SelectionViewModel
        if (first != null) {
            val indexFlow = viewModel.currentIndex
            val index = first.index
            indexFlow.value = index
        }
        val keys = ArrayList<Any?>(entries.size)
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            keys.add((iterator.next() as SelectionEntry).item.key)
        }
        val keyList = keys.toList()
        val keysFlow = viewModel.selectedKeys
        keysFlow.value = keyList
    }

    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Multimap insert, the counterpart of remove. add(k, a) stores a; add(k, b) turns it into the
     * set {a, b}; a further add(k, x) adds x to that set. Adding the same instance again leaves a
     * single value unchanged. Single values are compared by identity here.
     */
    fun add(key: Any?, value: Any?) {
        val map = target as ValueMap
        // Returns the slot of an existing key, or a negative number when the key is absent.
        val index = map.findInsertIndex(key)
        val absent = index < 0
        val existing: Any? = if (absent) null else map.values[index]
        var stored = value
        if (existing != null) {
            if (existing is ValueSet) {
                existing.add(value)
                stored = existing
            } else if (existing !== value) {
                val set = ValueSet()
                set.add(existing)
                set.add(value)
                stored = set
            } else {
                stored = existing
            }
        }
        if (absent) {
            // A negative index encodes the free slot to insert into.
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = stored
            return
        }
        // For an existing ValueSet this stores back the same set instance that was just modified.
        map.values[index] = stored
    }

    override fun setVisible(visible: Boolean) {
        (target as GroundOverlaySpec).visible = visible
    }

    /**
     * Estimates the pixel offset of an item. A visible item returns its actual offset. For any
     * other item, the estimate is the distance in items from the first visible index times the
     * average visible item size plus spacing, minus the current scroll offset. An empty viewport
     * gives 0.
     */
    fun estimateOffset(index: Int): Float {
        val state = target as ListState
        val layoutInfo = state.layoutInfo()
        if ((layoutInfo.visibleItems as List<*>).isEmpty()) {
            return 0.0f
        }
        val items = layoutInfo.visibleItems as List<*>
        val size = items.size
        var found: ItemInfo? = null
        for (i in 0 until size) {
            val item = items[i] as ItemInfo
            if (item.index == index) {
                found = item
                break
            }
        }
        if (found == null) {
            val count = items.size
            var totalSize = 0
            for (i in 0 until count) {
                totalSize += (items[i] as ItemInfo).size
            }
            // Average item extent including spacing, used for items that are not laid out.
            val averageSize = totalSize / items.size + layoutInfo.spacing
            return ((index - firstVisibleIndex()) * averageSize).toFloat() -
                (state.scrollPosition.offsetState as IntState).intValue()
        }
        return found.offset.toFloat()
    }

    /**
     * Continuation that turns a token result into the auth instance's next call. The result is
     * read from task.result, which throws if the task failed. The auth instance is the one for the
     * app named by target. Settings carry a tenant id only when the auth instance has one;
     * otherwise null is passed. Whatever the final call returns becomes this continuation's
     * result.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.result as TokenResult
        val auth = FirebaseAuth.getInstance(CoreApp.getInstance((target as AuthUserImpl).appName))
        val token = result.token
        F_2.g(token)
        F_2.e(token)
        val tenantId = auth.i
        val settings: TenantSettings?
        if (tenantId != null) {
            settings = TenantSettings(TenantSettingsBuilder())
            settings.tenantId = tenantId
        } else {
            settings = null
        }
        return auth.e.zza(auth.a_2, settings, token)
    }

    /**
     * target must be a Parcel; writeFloat2 below has the same requirement.
     */
    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /**
     * Writes a one-byte type code, then the float value only when the type is not 0. The two
     * recognised types give codes 1 and 2. Any other non-zero type also writes code 0 but still
     * writes the float, so a reader cannot rely on code 0 meaning "no float follows".
     */
    fun writeTypedValue(packed: Long) {
        val type = PackedUnits.type(packed)
        val unspecified = UnitTypes.isSame(type, 0L)
        var code = 0
        if (!unspecified) {
            if (UnitTypes.isSame(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        if (!UnitTypes.isSame(PackedUnits.type(packed), 0L)) {
            writeFloat2(PackedUnits.value(packed))
        }
    }

    /**
     * Reads the flow created for kind 20, the same one updateState modifies.
     */
    fun currentState(): LoadState {
        return (target as MutableFlow).getValue() as LoadState
    }

    fun firstVisibleIndex(): Int {
        return ((target as ListState).scrollPosition.indexState as IntState).intValue()
    }

    /**
     * The channel is stored before the queued actions run, so they can already see it. The actions
     * then run in insertion order, and the queue is cleared and current reset afterwards. If an
     * action throws, the loop stops there and the queue is left uncleared.
     */
    fun attachChannel(channel: ChannelHandle) {
        val queue = target as PendingQueue
        queue.channel = channel
        val iterator = (queue.pending as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as PendingAction).run()
        }
        (queue.pending as LinkedList<*>).clear()
        queue.current = null
    }

    /**
     * kind 18 routes accept to its FIDO branch, with the request as target.
     */
    constructor(client: CredentialsClient, request: FidoRequest) {
        kind = 18
        target = request
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * kind 22; source is stored as target.
     */
    constructor(source: ActionSource) {
        kind = 22
        F_2.g(source)
        target = source
    }

    constructor(messenger: EngineMessenger, kind: Int) {
        this.kind = kind
        // kind 17 builds the system message channel. Any other kind builds the navigation method
        // channel and registers a DefaultHandler on it.
        when (kind) {
            17 -> target = BasicChannel(messenger, "flutter/system", JsonMessageCodec.INSTANCE, null, 3)
            else -> {
                val handler = DefaultHandler()
                val channel = ChannelHandle(messenger, "flutter/navigation", JsonMethodCodec.INSTANCE, 15)
                target = channel
                channel.setMethodCallHandler(handler)
            }
        }
    }

    /**
     * Chooses target by kind. kind 20 gives the flow used by updateState and currentState; kind 24
     * gives the ValueMap used by add, remove and removeScope; kind 29 gives the overlay spec the
     * setters modify. Any unlisted kind gets an empty HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> target = Lazies.create(Factory(5))
            20 -> target = StateFlows.create(InitialState.INSTANCE)
            21 -> target = if (Build.VERSION.SDK_INT >= 28) ApiHandler(13, false) else DefaultHandler()
            24 -> {
                val emptyMetadata = ScatterConstants.EMPTY_METADATA
                target = ValueMap()
            }
            29 -> {
                // Defaults: visible, no transparency, centred anchor, not clickable.
                val spec = GroundOverlaySpec()
                spec.visible = true
                spec.transparency = 0.0f
                spec.anchorU = 0.5f
                spec.anchorV = 0.5f
                spec.clickable = false
                target = spec
            }
            else -> target = HashMap<Any?, Any?>()
        }
    }

    /**
     * kind 13; target stays null. This object is wrapped in a ChannelCall and registered as the
     * keyboard channel's method handler.
     */
    constructor(messenger: Messenger) {
        kind = 13
        val call = ChannelCall(this)
        ChannelHandle(messenger, "flutter/keyboard", StandardCodec.INSTANCE, 15).setMethodCallHandler(call)
    }

    constructor(view: View, window: Window) {
        kind = 2
        val keyboard = KeyboardControl(view)
        val sdk = Build.VERSION.SDK_INT
        // Picks the newest controller the running SDK allows, checking 35, 30 and 26 in that order
        // and falling back to the API 20 variant.
        if (sdk >= 35) {
            target = InsetsControllerApi35(window, keyboard)
        } else if (sdk >= 30) {
            target = InsetsControllerApi30(window, keyboard)
        } else if (sdk >= 26) {
            target = InsetsControllerApi26(window, keyboard)
        } else {
            target = InsetsControllerApi20(window, keyboard)
        }
    }

    /**
     * kind 1; the platform builder stored here is what build, setExtras, setLinkUri and setFlags
     * modify.
     */
    constructor(clip: ClipData, source: Int) {
        kind = 1
        target = ContentInfoHelper.createBuilder(clip, source)
    }
}
