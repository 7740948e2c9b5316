// Stand-in for a scroll sync check: a generation and a counter state.
package scroll

import androidx.compose.runtime.MutableIntState

class SyncCheck(@JvmField var generation: Int, @JvmField val counter: MutableIntState)
