// Stand-in for obfuscated navigation pieces: nav types, an argument builder holder, a screen argument.
package m2

open class O_2(@JvmField val name: String) { companion object { @JvmField val j = O_2("j") } }

class g_2 {
    @JvmField val a = Arg()
    class Arg { @JvmField var a = false; @JvmField var c: O_2? = null }
}

class C_2
