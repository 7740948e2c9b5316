// Stand-in for a handler parameter bundle and its handler (called members only).
package k7

class h_2(vararg @JvmField val a: Any?)

class i_2(@JvmField val a: h_2)
