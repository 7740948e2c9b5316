// Stand-in for text helpers: a regex match (k_2) with its group values (i_2), string checks, a two-text composable.
package Qb

class k_2(@JvmField val m: MatchResult) { fun a(): Any = i_2(m.groupValues) }

class i_2(private val v: List<String>) : AbstractList<String>() {
    override val size get() = v.size
    override fun get(index: Int) = v[index]
}

object o_2 {
    @JvmStatic fun R0(s: String?) = s?.toBooleanStrictOrNull()
    @JvmStatic fun C0(s: CharSequence?) = s.isNullOrBlank()
}

object p_2 {
    @JvmStatic fun y(a: String?, b: String?, style: A8.g2_2, composer: U.p_2, changed: Int) { lang.Calls.add("Qb.p_2.y", a, b, style, changed) }
}
