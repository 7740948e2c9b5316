// Stand-in for focus values: a move direction, a requester handle and a focusable switch.
package focus

data class FocusDirectionValue(@JvmField val value: Int)

class FocusRequesterRef {
    @JvmField var requests = 0

    fun requestFocus() {
        requests++
    }
}

class FocusSettings {
    @JvmField var canFocus = true

    fun setFocusable(focusable: Boolean) {
        canFocus = focusable
    }
}
