// Stand-in for a provider built from a holder; keeps its inputs.
package H6

class b_2(vararg deps: Any?) : inject.Forward(*deps)
