// Stand-in for i9 form pieces: status labels, the form helper and form types, the saved-methods interactor and the form result sink.
package i9

open class S(private val label: String?) {
    fun a() = label
}

class P_2(label: String?, @JvmField val c: Detail?) : S(label) {
    class Detail(@JvmField val a: String?)
}

open class q_2 {
    companion object { @JvmField val b = q_2() }
}

class r_2 : q_2()

class w_2

// Form helper: per-code form types, data and elements; f sees every result, i gets completion messages, j keeps saved values.
class f_2(vararg args: Any?) {
    @JvmField val args = args.toList()
    @JvmField var f: (Any?) -> Any? = { null }
    @JvmField val types = HashMap<String?, q_2>()
    @JvmField val data = HashMap<String?, Any?>()
    @JvmField val elements = HashMap<String?, List<Any?>>()
    @JvmField val i = Messages()
    @JvmField val j = launcher.KeyStore()

    // A code without form elements needs no input: its form type is r_2.
    fun c(code: String?) = types[code] ?: if (elements[code].isNullOrEmpty()) r_2() else q_2.b

    fun a(code: String?) = FormData(code, data[code])

    fun b(code: String?) = elements[code].orEmpty()

    class FormData(@JvmField val code: String?, @JvmField val values: Any?) {
        fun a() = values
    }

    class Messages {
        @JvmField val sent = ArrayList<String>()

        fun f(msg: String) {
            sent.add(msg)
        }
    }
}

class u2_2(vararg args: Any?) {
    @JvmField val args = args.toList()
}

// Keeps the last form result and whether it was a SEPA debit.
class y_2(@JvmField val b: Any?, @JvmField val d: () -> Any?) {
    @JvmField var result: Any? = null
    @JvmField var sepa = false

    fun a(result: Any?, sepa: Boolean) {
        this.result = result
        this.sepa = sepa
    }
}
