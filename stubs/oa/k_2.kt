// Stand-in for the UI scheduler provider; hands on the main dispatcher as a runtime context (called members only).
package oa

class k_2 : dagger.internal.Factory<Any?> {
    override fun get() = runtime.RuntimeContext(kotlinx.coroutines.Dispatchers.Main)
    companion object { @JvmField val a = k_2() }
}
