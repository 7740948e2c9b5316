// Stand-in for the obfuscated test-tag modifier helper.
package androidx.compose.ui.platform

import g0.ModifierCall

object a {
    @JvmStatic fun a(m: Any?, tag: String) = ModifierCall(m, "testTag", listOf(tag))
}
