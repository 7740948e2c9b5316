package platform.channel

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.Window
import android.window.BackEvent
import callresult.MethodResult
import calls.ChannelCall
import keyboard.KeyboardControl
import messaging.BinaryMessageHandler
import messaging.Codec
import messaging.JsonMessageCodec
import messaging.MethodCallHandler
import messaging.Messenger
import org.json.JSONArray
import org.json.JSONObject

/** API 34 readers of a platform back event. */
object BackEventApi {
    @JvmStatic fun getTouchX(event: BackEvent) = event.touchX
    @JvmStatic fun getTouchY(event: BackEvent) = event.touchY
    @JvmStatic fun getProgress(event: BackEvent) = event.progress
    @JvmStatic fun getSwipeEdge(event: BackEvent) = event.swipeEdge
}

/**
 * Method channel on a messenger. Calls arrive as JSON {"method", "args"}; the reply is [result] or
 * [code, message, details], and an unhandled method replies null.
 */
class ChannelHandle(@JvmField val messenger: Messenger, @JvmField val name: String, @JvmField val codec: Codec, flags: Int) {
    @JvmField var handler: Any? = null

    fun setMethodCallHandler(callHandler: Any?) {
        handler = callHandler
        messenger.setMessageHandler(name, (callHandler as? MethodCallHandler)?.let { h ->
            BinaryMessageHandler { message, reply ->
                val json = JsonMessageCodec.INSTANCE
                val call = json.decodeMessage(message) as JSONObject
                h.onMethodCall(ChannelCall(call.optString("method"), call.opt("args")), object : MethodResult {
                    override fun success(result: Any?) = reply.reply(json.encodeMessage(JSONArray().put(result)))
                    override fun error(code: String?, message: String?, details: Any?) =
                        reply.reply(json.encodeMessage(JSONArray().put(code).put(message).put(details)))
                    override fun notImplemented() = reply.reply(null)
                })
            }
        })
    }
}

interface ContentInfoBuilder {
    fun build(): ContentInfoCompat
    fun setExtras(extras: Bundle?)
    fun setLinkUri(uri: Uri?)
    fun setFlags(flags: Int)
}

class ContentInfoCompat(@JvmField val holder: compat.Holder)

object ContentInfoHelper {
    @JvmStatic fun createBuilder(clip: ClipData, source: Int) = ContentInfo.Builder(clip, source)
    @JvmStatic fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) { builder.setExtras(extras) }
    @JvmStatic fun setLinkUri(builder: ContentInfo.Builder, uri: Uri?) { builder.setLinkUri(uri) }
    @JvmStatic fun setFlags(builder: ContentInfo.Builder, flags: Int) { builder.setFlags(flags) }
}

/** Window insets controllers by API level; each keeps its window and keyboard control. */
open class InsetsControllerApi20(@JvmField val window: Window, @JvmField val keyboard: KeyboardControl)

open class InsetsControllerApi26(window: Window, keyboard: KeyboardControl) : InsetsControllerApi20(window, keyboard)

open class InsetsControllerApi30(window: Window, keyboard: KeyboardControl) : InsetsControllerApi26(window, keyboard)

class InsetsControllerApi35(window: Window, keyboard: KeyboardControl) : InsetsControllerApi30(window, keyboard)
