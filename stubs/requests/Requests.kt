// Stand-in for the default request executor and a credential request (no members are called).
package requests

import kotlin.coroutines.CoroutineContext

class DefaultRequestExecutor(@JvmField val logger: Any?, @JvmField val workContext: CoroutineContext)

class FidoRequest(@JvmField val value: Any? = null)
