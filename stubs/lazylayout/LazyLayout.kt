// Stand-in for lazy list state: laid-out item info, spacing and the scroll position states.
package lazylayout

import state.IntState

data class ItemInfo(val index: Int, val offset: Int, val size: Int)

class LayoutInfo(@JvmField val visibleItems: List<ItemInfo>, @JvmField val spacing: Int)

class ScrollPosition(@JvmField val indexState: IntState, @JvmField val offsetState: IntState)

class ListState(@JvmField var info: LayoutInfo, @JvmField val scrollPosition: ScrollPosition) {
    fun layoutInfo() = info
}
