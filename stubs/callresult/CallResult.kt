// Stand-in for a method call's result callback and a string template joiner.
package callresult

interface MethodResult {
    fun success(result: Any?)
    fun error(code: String?, message: String?, details: Any?)
    fun notImplemented()
}

object StringTemplate {
    @JvmStatic fun of(vararg parts: Any?): String = parts.joinToString("")
}
