// Stand-in for a handler parameter bundle; keeps its arguments in order (called members only).
package R9

class E_2(vararg @JvmField val a: Any?)
