// Stand-in for obfuscated composables; each records its arguments in lang.Calls instead of drawing.
package ec

import lang.Calls

object e_2 {
    @JvmStatic fun a(data: Any?, onA: () -> Unit, onB: () -> Unit, composer: Any?, changed: Int) = Calls.add("ec.a", data, onA, onB, changed)

    @JvmStatic fun q(modifier: Any?, value: Any?, composer: Any?, changed: Int, defaults: Int) = Calls.add("ec.q", modifier, value, changed, defaults)
}

object i_2 {
    @JvmStatic fun U(modifier: Any?, checked: Boolean?, onClick: () -> Unit, composer: Any?, changed: Int) = Calls.add("ec.U", modifier, checked, onClick, changed)
}
