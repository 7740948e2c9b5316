// Stand-in for obfuscated screen argument f_2 and handler q_2 built over its parameters.
package s7

class f_2

class q_2(@JvmField val a: Any?)
