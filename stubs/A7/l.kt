// Stand-in for a kind-tagged callback capturing a value (called members only).
package A7

class l(@JvmField val a: Any?, @JvmField val b: Int)
