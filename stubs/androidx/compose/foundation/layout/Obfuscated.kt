// Stand-in for the obfuscated size and padding modifier helpers; each returns a modifier call holding its arguments.
package androidx.compose.foundation.layout

import g0.ModifierCall

object a {
    @JvmStatic fun f(m: Any?, mask: Int) = ModifierCall(m, "a.f", listOf(mask))
    @JvmStatic fun i(m: Any?, padding: Any?) = ModifierCall(m, "padding", listOf(padding))
    @JvmStatic fun l(m: Any?, horizontal: Float, vertical: Float, mask: Int) = ModifierCall(m, "padding", listOf(horizontal, vertical, mask))
    @JvmStatic fun m(m: Any?, start: Float, top: Float, end: Float, bottom: Float) = ModifierCall(m, "padding", listOf(start, top, end, bottom))
    @JvmStatic fun n(m: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = ModifierCall(m, "padding", listOf(start, top, end, bottom, mask))
}

object c_2 {
    @JvmStatic fun a(m: Any?, min: Float, max: Float) = ModifierCall(m, "heightIn", listOf(min, max))
    @JvmStatic fun d(m: Any?, fraction: Float) = ModifierCall(m, "fillMaxWidth", listOf(fraction))
    @JvmStatic fun e(m: Any?, width: Float) = ModifierCall(m, "width", listOf(width))
    @JvmStatic fun k(m: Any?, height: Float) = ModifierCall(m, "height", listOf(height))
    @JvmStatic fun o(m: Any?, min: Float, max: Float, mask: Int) = ModifierCall(m, "heightIn", listOf(min, max, mask))
}
