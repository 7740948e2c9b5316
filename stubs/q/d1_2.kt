// Stand-in for a handler parameter bundle; keeps its arguments in order (called members only).
package q

class d1_2(vararg @JvmField val a: Any?)
