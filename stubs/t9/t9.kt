// Stand-in for the form state holder and the form configuration (called members only).
package t9

class A_2(@JvmField val D: Form) {
    class Field { @JvmField var text: String? = null; fun n(value: String) { text = value } }
    class Form(@JvmField val j: Field)
}

class r_2(vararg @JvmField val a: Any?)
