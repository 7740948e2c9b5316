// Stand-in for the form sheet pieces: network provider, form parameters, sheet view model, content composable (called members only).
package U8

import inject.Forward
import kotlinx.coroutines.flow.StateFlow

class n_2(vararg deps: Any?) : Forward(*deps)

open class s_2

object z_2 {
    @JvmField var calls = mutableListOf<List<Any?>>()
    @JvmStatic fun b(content: s_2, onA: () -> Unit, onB: () -> Unit, composer: Any?, changed: Int) {
        calls += listOf(content, onA, onB, composer, changed)
    }
}

open class m(@JvmField val g: StateFlow<Any?>) {
    @JvmField var button: Any? = null
    @JvmField var error: Any? = null
    fun updatePrimaryButton(update: Function1<*, *>) { button = update }
    fun updateError(message: Any?) { error = message }
}

// Parameters of a new-payment-method form: metadata, selected code, flag, selection, source state.
class o_2(
    @JvmField val a: Meta, @JvmField val b: String, @JvmField val c: Boolean, @JvmField val d: T8.e_2,
    @JvmField val e: Source, @JvmField val f: Any?, @JvmField val g: m, @JvmField val h: l9.e_2,
) {
    interface Intent { fun a(): Any?; fun b(): Any?; fun Q(): Any? }

    class Options(@JvmField val a: Boolean, @JvmField val b: Boolean)

    class Meta(
        @JvmField val a: Intent, @JvmField val D: Options?, @JvmField val G: Any?, @JvmField val H: Any?,
        @JvmField val J: Any?, @JvmField val K: Any?, @JvmField val P: Any?, @JvmField val R: Any?,
        @JvmField val x: Any?, @JvmField val z: Any?,
        @JvmField val definitions: Map<String, Any?>, @JvmField val types: Set<Any?>,
    ) {
        fun g0(code: String) = definitions[code]
        fun j0(type: Any?) = type in types
        fun B(code: String, hasSaved: Boolean): Any? = definitions[code]
    }

    class Value(@JvmField val a_2: Any?)
    class Holder(@JvmField val b: Value)
    class Source(@JvmField val a: Any?, @JvmField val b: Holder, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: String?)
}
