// Stand-in for payment sheet events, removal requests, button state and list helpers (called members only).
package payments

class ButtonState(@JvmField val value: Any? = null)

// Keeps every event sent, in order.
open class EventSink {
    @JvmField val sent = ArrayList<Any?>()
    open fun send(event: Any?) { sent.add(event) }
}

// Content type of the item at an index: the item's class.
class ItemContentType(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass
}

object PaymentDetailsSection {
    @JvmStatic fun combine(first: Any?, second: Any?): MutableList<Any?> = mutableListOf(first, second)
}

class RemovalContext(@JvmField val key: String)

data class RemoveRequest(@JvmField val target: removal.RemoveState, @JvmField val key: String)

class SetupResult(@JvmField val value: Any? = null)
