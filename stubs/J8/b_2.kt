// Stand-in for a kind-switched sheet provider; keeps its inputs (called members only).
package J8

import inject.Forward

// Kind 2 builds the request options over its inputs; any other kind hands on its first input.
class b_2(vararg deps: Any?) : Forward(*deps) {
    override fun get(): Any? = if (deps.size == 4 && deps[3] == 2) options.RequestOptionsProvider(*deps.copyOf(3)) else super.get()
}
