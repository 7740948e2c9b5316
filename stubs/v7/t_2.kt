// Stand-in for a handler over its parameter bundle (called members only).
package v7

class t_2(@JvmField val a: D4.j_2)
