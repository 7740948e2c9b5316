// Stand-in for the wallet handler and its parameter bundle (called members only).
package x7

class z_2(vararg @JvmField val a: Any?)

class A_2(@JvmField val a: z_2)
