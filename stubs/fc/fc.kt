// Stand-in for the text that identifies a completed form result.
package fc

object a { @JvmStatic fun z(v: Any): String = v.toString() }
