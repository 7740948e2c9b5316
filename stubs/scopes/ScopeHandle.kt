// Stand-in for the scope handed to a compiled suspend block; forwards to the coroutine scope it wraps.
package scopes

import kotlinx.coroutines.CoroutineScope

class ScopeHandle(@JvmField val scope: CoroutineScope) : CoroutineScope by scope
