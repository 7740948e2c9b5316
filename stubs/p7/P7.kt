// Stand-in for obfuscated screen argument g_2 and handler v_2 built over its parameters.
package p7

class g_2

class v_2(@JvmField val a: Any?)
