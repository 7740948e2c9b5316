package app.holder

// A settable value; update(null) clears it.
class ValueHolder(@JvmField var value: Any? = null) {
    fun update(v: Any?) { value = v }
}
