// Stand-in for a wrapper around the dispatcher config (called members only).
package b7

class h_2(@JvmField val a: Any?, @JvmField val b: Any?)
