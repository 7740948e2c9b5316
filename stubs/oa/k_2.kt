// Stand-in for the UI scheduler provider; hands on the main dispatcher as a runtime context (called members only).
package oa

class k_2 : Ba.d_2 {
    override fun get() = runtime.RuntimeContext(kotlinx.coroutines.Dispatchers.Main)
    companion object { @JvmField val a = k_2() }
}
