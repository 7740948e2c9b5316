// Stand-in for a handler parameter bundle; keeps its arguments in order (called members only).
package D4

class j_2(vararg @JvmField val a: Any?)
