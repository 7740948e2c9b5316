// Stand-in for a semantics receiver and its keys: keeps the values set on it.
package semantics

class SemanticsKeys(@JvmField val name: String) {
    companion object {
        @JvmField val marker = SemanticsKeys("marker")
        @JvmField val heading = SemanticsKeys("heading")
    }
}

class SemanticsReceiver {
    @JvmField val values = LinkedHashMap<SemanticsKeys, Any?>()
    fun set(key: SemanticsKeys, value: Any?) { values[key] = value }
}

object SemanticsMarkers {
    @JvmStatic fun mark(receiver: SemanticsReceiver) = receiver.set(SemanticsKeys.heading, Unit)
}
