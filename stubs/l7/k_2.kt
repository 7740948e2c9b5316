// Stand-in for a handler over its parameter bundle (called members only).
package l7

class k_2(@JvmField val a: k7.h_2)
