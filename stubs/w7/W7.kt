// Stand-in for obfuscated screen argument i_2 and handler p_2 built over its parameters.
package w7

class i_2

class p_2(@JvmField val a: Any?)
