// Stand-in for an editor bound to a view (q() and its view b) and the API 34 view helper, which keeps each call.
package M

import android.view.View

open class t_2(@JvmField val b: Any?, @JvmField val q: Any?) { fun q() = q }

object h_2 {
    @JvmField val calls = ArrayList<Pair<Any?, View>>()
    @JvmStatic fun a(target: Any?, view: View) { calls.add(target to view) }
}
