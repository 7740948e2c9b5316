// Stand-in for obfuscated section states s_2 (entries read by c()) and its kinds o_2 and q_2.
package r9

open class s_2(private val entries: Any? = null) { fun c() = entries }
class o_2(entries: Any? = null) : s_2(entries)
class q_2(entries: Any? = null) : s_2(entries)
