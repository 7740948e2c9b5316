// Stand-in for a handler over its parameter bundle (called members only).
package t7

class J_2(@JvmField val a: e7.C_2)
