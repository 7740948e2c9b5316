// Stand-in for the form's code-state holder (called members only).
package A2

class e_2(@JvmField val a: Boolean, @JvmField val b: Any?, @JvmField val c: Any?)
