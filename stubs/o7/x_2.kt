// Stand-in for a handler over its parameter bundle (called members only).
package o7

class x_2(@JvmField val a: D4.j_2)
