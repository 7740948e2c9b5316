// Stand-in for the renamed compose runtime: composer, state holders, composition local, empty marker.
package U

import androidx.compose.runtime.mutableStateOf

// Composer with the renamed members, on top of the recording composer.
open class p_2 : runtime.Composer() {
    fun x() = isSkipping()
    fun K() = skipToGroupEnd()
    fun Q(key: Int) = startReplaceGroup(key)
    fun p(b: Boolean) = endGroup(b)
    fun G() = rememberedValue()
    fun a0(v: Any?) = updateSlot(v)
    fun f(v: Any?): Boolean = (nextSlot() != v).also { if (it) updateSlot(v) }
}

object l {
    @JvmField val a: Any = runtime.EmptySlot
}

open class Q0_2(v: Any?) {
    private val s = mutableStateOf(v)
    var value: Any?
        get() = s.value
        set(x) { s.value = x }
    fun b0(v: Float) { value = v }
}

// Composition local: keeps the factory of its default value.
class R0_2(@JvmField val a: () -> Any?)
