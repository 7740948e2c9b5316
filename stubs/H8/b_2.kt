// Stand-in for a wrapper around a launcher contract or sheet value (called members only).
package H8

class b_2(@JvmField val a: Any?)
