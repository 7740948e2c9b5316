// Stand-in for the UI scheduler provider; hands on the main dispatcher (called members only).
package oa

class k_2 : Ba.d_2 {
    override fun get() = kotlinx.coroutines.Dispatchers.Main
    companion object { @JvmField val a = k_2() }
}
