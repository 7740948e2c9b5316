// Stand-in for coroutine helpers: thread-context element marker, launch with defaults, the default dispatcher.
package Tb

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface C0 : CoroutineContext.Element

object D_2 {
    // launch with a null context meaning none; the mask only marks defaulted arguments.
    @JvmStatic fun w(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

object N_2 {
    @JvmField val a = ac.e_2(Dispatchers.Default)
}
