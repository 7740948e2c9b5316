// Stand-in for f7: two composables (recorded in lang.Calls) and a handler over its params.
package f7

import lang.Calls

object b_2 {
    @JvmStatic fun b(data: Any?, onA: () -> Unit, onB: () -> Unit, composer: Any?, changed: Int) = Calls.add("f7.b", data, onA, onB, changed)

    @JvmStatic fun l(value: Any?, mapping: Any?, data: Any?, composer: Any?, changed: Int) = Calls.add("f7.l", value, mapping, data, changed)
}

class h_2(@JvmField val a: Any?)
