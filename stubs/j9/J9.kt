// Stand-in for j9 card-field pieces: field data and its events, text field state, the field view model and field composables (recorded in lang.Calls).
package j9

import kotlinx.coroutines.flow.MutableStateFlow
import lang.Calls

open class A0_2
open class E_2

data class b_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

open class m(@JvmField val data: b_2?) {
    fun c() = data
}

class l(data: b_2?) : m(data)

class k_2(data: b_2?) : m(data)

class h0_2 {
    @JvmField val text = MutableStateFlow("")
    @JvmField val w = W()

    class W {
        @JvmField val d = MutableStateFlow<Any?>(null)
    }
}

class z0_2(@JvmField var e: ((Any?) -> Any?)? = null) {
    @JvmField val x = MutableStateFlow<b_2?>(null)
}

object B0_2 {
    // Nothing is converted: the merged field data is what listeners receive.
    @JvmStatic fun o(data: b_2, extra: Any?): Any? = data

    @JvmStatic fun j(modifier: Any?, arrangement: Any?, style: Any?, composer: Any?, changed: Int) = Calls.add("j9.j", modifier, arrangement, style, changed)

    @JvmStatic fun b(field: h0_2, spec: E_2, index: Int?, composer: Any?, changed: Int) = Calls.add("j9.b", field, spec, index, changed)

    @JvmStatic fun a(source: Any?, spec: A0_2, text: String?, composer: Any?, changed: Int) = Calls.add("j9.a", source, spec, text, changed)

    @JvmStatic fun c(field: Any?, spec: A0_2, index: Int?, composer: Any?, changed: Int) = Calls.add("j9.c", field, spec, index, changed)
}
