// Stand-in for a wrapper around the form factory (called members only).
package Z9

class U0_2(@JvmField val a: c9.f_2)
