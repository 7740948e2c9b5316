// Stand-in for the renamed compose runtime: a recording composer, node updaters.
package runtime

class ViewModelRef(@JvmField var value: Any?)

// A coroutine context the runtime runs on (the UI scheduler's is the main dispatcher's).
open class RuntimeContext(context: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext) : kotlin.coroutines.CoroutineContext by context

// Records every call (name and arguments) in calls; remembered values live in slots.
open class Composer {
    @JvmField val calls = ArrayList<List<Any?>>()
    @JvmField val locals = HashMap<Any?, Any?>()
    @JvmField val slots = ArrayList<Any?>()
    @JvmField var cursor = 0
    @JvmField var skipping = false
    @JvmField var inserting = true
    @JvmField var compoundKeyHash = 0
    fun rec(vararg a: Any?) { calls.add(a.toList()) }
    fun isSkipping() = skipping
    fun canSkip() = skipping
    fun skipToGroupEnd() = rec("skipToGroupEnd")
    fun skipRest() = rec("skipRest")
    fun startGroup(key: Int) = rec("startGroup", key)
    fun startReplaceGroup(key: Int) = rec("startReplaceGroup", key)
    fun endGroup(b: Boolean) = rec("endGroup", b)
    fun end(node: Boolean) = rec("end", node)
    fun startReusableNode() = rec("startReusableNode")
    fun createNode(factory: Any?) = rec("createNode", factory)
    fun useNode() = rec("useNode")
    fun currentLocalMap(): Map<Any?, Any?> = HashMap(locals)
    fun readLocal(key: Any?): Any? = if (locals.containsKey(key)) locals[key] else (key as? material.LocalKey)?.defaultValue
    fun nextSlot(): Any? = slots.getOrElse(cursor++) { androidx.compose.runtime.Composer.Empty }
    fun rememberedValue() = nextSlot()
    fun updateSlot(v: Any?) {
        while (slots.size < cursor) slots.add(androidx.compose.runtime.Composer.Empty)
        slots[cursor - 1] = v
    }
}

object Updaters {
    @JvmStatic fun set(setter: Any?, composer: Composer, value: Any?) = composer.rec("set", setter, value)
}
