// Stand-in for the callback marker and a call log that composable stand-ins write to.
package lang

interface Callback

/** Each composable stand-in appends [name, args...] here instead of drawing, so a caller can read what was drawn. */
object Calls {
    @JvmField val log: MutableList<List<Any?>> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic fun add(name: String, vararg args: Any?): Any = Unit.also { log.add(listOf(name, *args)) }
}
