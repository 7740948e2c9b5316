// Stand-in for the composable-lambda and callback interfaces (called members only).
package callbacks

interface ComposableLambda2 : Function2<Any?, Any?, Any?>, lang.Callback

interface ComposableLambda3 : Function3<Any?, Any?, Any?, Any?>, lang.Callback

interface NoArgCallback : Function0<Any?>, lang.Callback

interface OneArgCallback : Function1<Any?, Any?>, lang.Callback

/** Composable content drawn with (composer, changed flags). */
interface ContentCallback : ComposableLambda2

fun interface ResultCallback {
    fun invoke(result: Any?)
}

data class CallbackSet(@JvmField val onStart: functions.NoArgCallback, @JvmField val onResult: functions.OneArgCallback, @JvmField val onError: functions.OneArgCallback)
