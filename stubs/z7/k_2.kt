// Stand-in for a handler over its parameter bundle (called members only).
package z7

class k_2(@JvmField val a: q.d1_2)
