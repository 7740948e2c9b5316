// Stand-in for a handler over its parameter bundle (called members only).
package n7

class w_2(@JvmField val a: D4.j_2)
