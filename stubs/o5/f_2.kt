// Stand-in for a four-slot source bundle (called members only).
package o5

class f_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)
