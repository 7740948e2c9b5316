// Stand-in for the focus requester (p_2) and focus manager (h_2); each counts the requests it gets.
package l0

open class p_2 {
    @JvmField var requests = 0

    fun b() { requests++ }
}

open class h_2 {
    @JvmField var clears = 0

    companion object {
        @JvmStatic fun a(manager: h_2) { manager.clears++ }
    }
}
