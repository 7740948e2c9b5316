// Stand-in for runnable tasks: DispatchTask runs its target's work, ValueTask keeps the value its block computed.
package tasks

class DispatchTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() { (target as? Runnable)?.run() }
}

class ValueTask(private val block: () -> Any?) : Runnable {
    @JvmField var value: Any? = null
    override fun run() { value = block() }
}
