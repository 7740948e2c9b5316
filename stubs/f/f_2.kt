// Stand-in for the set builder helper (called members only).
package f

object f_2 { @JvmStatic fun K(vararg items: Any?): Set<Any?> = linkedSetOf(*items) }
