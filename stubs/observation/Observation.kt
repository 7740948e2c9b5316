// Stand-in for a state-change observer: per-callback scope maps, their invalidated scopes and queued changes.
package observation

import scatter.ScatterSet

class ScopeMap(@JvmField val onChanged: (Any?) -> Unit) {
    @JvmField val invalidated = ScatterSet()
    @JvmField val observed = HashMap<Any?, MutableSet<Any?>>()

    fun record(value: Any?, scope: Any?) { observed.getOrPut(value) { LinkedHashSet() }.add(scope) }
}

class ScopeMapList {
    @JvmField var content = arrayOfNulls<Any?>(16)
    @JvmField var size = 0

    fun add(map: ScopeMap) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = map
    }
}

class ChangeObserver {
    @JvmField val scopeMaps = ScopeMapList()
    @JvmField var isNotifying = false
    @JvmField val pendingChanges = ArrayDeque<Set<Any?>>()

    companion object {
        // Moves queued changes into the invalidated sets of the scopes observing them; true when any was added.
        @JvmStatic fun drainChanges(observer: ChangeObserver): Boolean {
            var added = false
            while (true) {
                val changed = synchronized(observer.pendingChanges) { observer.pendingChanges.removeFirstOrNull() } ?: return added
                synchronized(observer.scopeMaps) {
                    for (i in 0 until observer.scopeMaps.size) {
                        val map = observer.scopeMaps.content[i] as ScopeMap
                        for (value in changed) map.observed[value]?.forEach { if (map.invalidated.add(it)) added = true }
                    }
                }
            }
        }
    }
}
