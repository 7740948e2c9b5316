// Stand-in for the coroutine scheduler dispatchers; they hand work to the real dispatchers (called members only).
package ac

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class e_2(@JvmField val delegate: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = delegate.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)
}

class d_2 private constructor() : e_2(Dispatchers.IO) { companion object { @JvmField val c = d_2() } }
