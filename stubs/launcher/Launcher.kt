// Stand-in for the payment launcher pieces: checkout args, stored args and saved state, the result handler and results.
package launcher

import android.os.Parcelable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CheckoutArgs(@JvmField val appearance: Any?, @JvmField val configuration: config.AppConfiguration)

object CoroutineLauncher {
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}

open class PaymentLauncherModule

data class ResultFailure(@JvmField val error: Throwable, @JvmField val reportable: Any?, @JvmField val extra: Any?)

object ResultNone

// Saved values by key: b reads, e writes (null removes).
class KeyStore {
    @JvmField val map = HashMap<String, Any?>()

    fun b(key: String) = map[key]

    fun e(value: Any?, key: String) {
        if (value == null) map.remove(key) else map[key] = value
    }
}

fun interface ResultProcessor {
    fun process(mode: Any?, args: CheckoutArgs?, option: Any?, result: Parcelable): Any?
}

class ResultHandler(@JvmField val savedState: KeyStore, @JvmField val argsKey: String, @JvmField val processor: ResultProcessor)

data class StoredArgs(@JvmField val mode: Any?, @JvmField val checkoutArgs: CheckoutArgs?, @JvmField val option: Any?)
