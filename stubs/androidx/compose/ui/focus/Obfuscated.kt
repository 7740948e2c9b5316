// Stand-in for the obfuscated focus modifier helpers (focus requester, focus-change callback).
package androidx.compose.ui.focus

import g0.ModifierCall

object a {
    @JvmStatic fun b(m: Any?, requester: l0.p_2) = ModifierCall(m, "focusRequester", listOf(requester))
    @JvmStatic fun c(m: Any?, onFocusChanged: (Any?) -> Any?) = ModifierCall(m, "onFocusChanged", listOf(onFocusChanged))
}
