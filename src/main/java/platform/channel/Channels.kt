/*
 * Thin bridges from app code to platform APIs: static readers for a back gesture, static
 * forwarders to ContentInfo.Builder, a method channel over a messenger, and a chain of insets
 * controller classes by API level. ChannelHandle is the only part with behaviour of its own.
 * Calling setMethodCallHandler registers a binary handler under its name. That handler decodes
 * each incoming message into a call, hands it to the stored handler, and encodes that handler's
 * answer back through the reply callback.
 */
package platform.channel

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.Window
import android.window.BackEvent
import callresult.MethodResult
import keyboard.KeyboardControl
import messaging.BinaryMessageHandler
import messaging.Codec
import messaging.JsonMethodCodec
import messaging.MethodCallHandler
import messaging.MethodCodec
import messaging.Messenger

/** API 34 readers of a platform back event. */
object BackEventApi {
    /**
     * BackEvent and these getters exist only from API 34, so callers must check the level first.
     */
    @JvmStatic fun getTouchX(event: BackEvent) = event.touchX
    @JvmStatic fun getTouchY(event: BackEvent) = event.touchY
    @JvmStatic fun getProgress(event: BackEvent) = event.progress
    @JvmStatic fun getSwipeEdge(event: BackEvent) = event.swipeEdge
}

/**
 * Method channel on a messenger. Calls and replies are written with [codec] (JSON when it is not a
 * method codec); an unhandled method replies null, and a handler that throws replies error "error".
 */
class ChannelHandle(@JvmField val messenger: Messenger, @JvmField val name: String, @JvmField val codec: Codec, flags: Int) {
    /**
     * Holds whatever was last passed to setMethodCallHandler, even a value that is not a
     * MethodCallHandler and so gets no route on the messenger.
     */
    @JvmField var handler: Any? = null

    fun setMethodCallHandler(callHandler: Any?) {
        handler = callHandler
        // The same codec decodes the incoming call and encodes every reply envelope, so both sides
        // of a channel must agree on it.
        val methods = codec as? MethodCodec ?: JsonMethodCodec.INSTANCE
        // A handler that is not a MethodCallHandler results in null being registered for this
        // name.
        messenger.setMessageHandler(name, (callHandler as? MethodCallHandler)?.let { h ->
            BinaryMessageHandler { message, reply ->
                val result = object : MethodResult {
                    override fun success(result: Any?) = reply.reply(methods.encodeSuccessEnvelope(result))
                    override fun error(code: String?, message: String?, details: Any?) =
                        reply.reply(methods.encodeErrorEnvelope(code, message, details))
                    override fun notImplemented() = reply.reply(null)
                }
                // Decoding the call happens inside the try as well, so a RuntimeException while
                // decoding also becomes an error reply. Only RuntimeException is caught; other
                // throwables reach the messenger uncaught.
                try {
                    h.onMethodCall(methods.decodeMethodCall(message), result)
                } catch (e: RuntimeException) {
                    result.error("error", e.message, null)
                }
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

/**
 * Wraps a holder whose value is the built platform content info.
 */
class ContentInfoCompat(@JvmField val holder: compat.Holder)

/**
 * ContentInfo.Builder exists from API 31, so these static forwarders may only be called on that
 * level or higher.
 */
object ContentInfoHelper {
    @JvmStatic fun createBuilder(clip: ClipData, source: Int) = ContentInfo.Builder(clip, source)
    @JvmStatic fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) { builder.setExtras(extras) }
    @JvmStatic fun setLinkUri(builder: ContentInfo.Builder, uri: Uri?) { builder.setLinkUri(uri) }
    @JvmStatic fun setFlags(builder: ContentInfo.Builder, flags: Int) { builder.setFlags(flags) }
}

/** Window insets controllers by API level; each keeps its window and keyboard control. */
open class InsetsControllerApi20(@JvmField val window: Window, @JvmField val keyboard: KeyboardControl)

/**
 * Each level only forwards its window and keyboard control to the base class, so every level reads
 * the fields declared in the API-20 class.
 */
open class InsetsControllerApi26(window: Window, keyboard: KeyboardControl) : InsetsControllerApi20(window, keyboard)

open class InsetsControllerApi30(window: Window, keyboard: KeyboardControl) : InsetsControllerApi26(window, keyboard)

class InsetsControllerApi35(window: Window, keyboard: KeyboardControl) : InsetsControllerApi30(window, keyboard)
