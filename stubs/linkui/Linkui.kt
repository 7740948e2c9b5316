// Stand-in for link screen models: the screen handle with its items, a selected account and a state snapshot.
package linkui

class ScreenHandle(@JvmField val state: State) {
    class State(@JvmField val items: List<Any?>)
}

class SelectionInfo(@JvmField val id: String)

open class StateSnapshot
