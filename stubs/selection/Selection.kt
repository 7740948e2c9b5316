// Stand-in for selection callbacks, a selection store with its snapshot, and a selection state.
package selection

/**
 * SelectionStore.update overwrites every store field with the snapshot's, nulls included.
 */
interface SelectionCallback { fun onSelectionChanged(selected: ArrayList<*>, entries: List<*>) }

data class SelectionSnapshot(@JvmField val items: List<*>?, @JvmField val selected: Any?, @JvmField val query: String?, @JvmField val enabled: Boolean, @JvmField val last: Int)

open class SelectionStore(@JvmField var items: List<*>?, @JvmField var selected: Any?, @JvmField var query: String?, @JvmField var enabled: Boolean, @JvmField var last: Int) {
    open fun update(s: SelectionSnapshot) { items = s.items; selected = s.selected; query = s.query; enabled = s.enabled; last = s.last }
}

data class SelectionState(@JvmField val selection: Any? = null) {
    fun withSelection(s: Any?) = copy(selection = s)
}
