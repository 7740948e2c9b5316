// Stand-in for a shared marker value (called members only).
package Yb

class m private constructor() { companion object { @JvmField val a = m() } }
