// Stand-in for the new-payment-method form interactor, a value with field f, and the block run in its context.
package D9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

// Keeps its thirteen inputs; j is the last input when that is a coroutine context.
class A_2(vararg args: Any?) {
    @JvmField val args = args.toList()
    @JvmField val j: CoroutineContext = args.lastOrNull() as? CoroutineContext ?: EmptyCoroutineContext
    @JvmField var runs = 0
}

class V_2(@JvmField val f: Any?)

// Counts each run on the interactor.
class y_2(@JvmField val a: A_2, c: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(s: CoroutineScope): Any? { a.runs++; return Unit }
}
