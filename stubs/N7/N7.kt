// Stand-in for the native connections sheet: its state machine, view effects, settings and navigator provider.
package N7

import android.os.Parcelable
import inject.Forward
import kotlinx.coroutines.flow.MutableStateFlow

class b_2(@JvmField val a: Any?)

open class e_2

open class h_2

sealed class k_2
class i_2(@JvmField val a: Parcelable?) : k_2()
class j_2(@JvmField val a: String) : k_2()

// Keeps the events it is sent; D is the current pane state and F the state kept per pane.
open class w_2(initial: L7.b_2? = null) {
    @JvmField val events = ArrayList<Any?>()
    @JvmField val D = MutableStateFlow<Any?>(initial)
    @JvmField val F = MutableStateFlow<Map<Any?, Any?>>(emptyMap())
    fun n(event: Any?) { events.add(event) }
    companion object {
        // A set mask bit leaves that argument out (bit 0: a, bit 1: b).
        @JvmStatic fun v(sm: w_2, a: Any?, b: Any?, mask: Int) = sm.n(listOf(if (mask and 1 != 0) null else a, if (mask and 2 != 0) null else b))
    }
}

class x_2(vararg deps: Any?) : Forward(*deps)
