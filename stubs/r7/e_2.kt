// Stand-in for a handler over its card source (called members only).
package r7

class e_2(@JvmField val a: o5.f_2)
