// Stand-in for a handler over its parameter bundle (called members only).
package u7

class o_2(@JvmField val a: D4.j_2)
