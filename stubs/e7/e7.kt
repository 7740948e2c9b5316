// Stand-in for a handler parameter bundle and its handler (called members only).
package e7

class C_2(vararg @JvmField val a: Any?)

class D_2(@JvmField val a: C_2)
