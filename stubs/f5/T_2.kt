// Stand-in for an obfuscated small holder of an int and a flag.
package f5

class T_2(@JvmField val a: Int, @JvmField val b: Boolean)
