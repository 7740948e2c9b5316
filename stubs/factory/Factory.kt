// Stand-in for a kind-selected value factory: each call builds a fresh holder for its kind.
package factory

class Factory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = HashMap<Any?, Any?>()
}
