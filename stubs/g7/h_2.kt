// Stand-in for a handler over its parameter bundle (called members only).
package g7

class h_2(@JvmField val a: R9.E_2)
