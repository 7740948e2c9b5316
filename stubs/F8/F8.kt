// Stand-in for a check on the checkout arguments; hands the value back.
package F8

object a { @JvmStatic fun a(v: Any): Any = v }
