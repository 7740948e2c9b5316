// Stand-in for obfuscated composables; each records its arguments in lang.Calls.
package g5

import lang.Calls

object a {
    @JvmStatic fun C(on1: (Any?) -> Unit, on2: (Any?) -> Unit, on3: (Any?) -> Unit, composer: Any?, changed: Int) = Calls.add("g5.C", on1, on2, on3, changed)

    @JvmStatic fun F(text: String?, data: Any?, on1: (Any?) -> Unit, composer: Any?, changed: Int) = Calls.add("g5.F", text, data, on1, changed)

    @JvmStatic fun n(data: Any?, on1: (Any?) -> Unit, modifier: Any?, composer: Any?, changed: Int) = Calls.add("g5.n", data, on1, modifier, changed)

    @JvmStatic fun k(data: Any?, modifier: Any?, on1: (Any?) -> Unit, composer: Any?, changed: Int) = Calls.add("g5.k", data, modifier, on1, changed)
}
