// Stand-in for a handler over its parameter bundle (called members only).
package i7

class w_2(@JvmField val a: e7.C_2)
