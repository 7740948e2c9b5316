// Stand-in for a shared defaults value (called members only).
package I9

class a private constructor() { companion object { @JvmField val a = a() } }
