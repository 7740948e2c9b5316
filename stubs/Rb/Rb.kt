// Stand-in for a payload wrapper.
package Rb

class a(@JvmField val a: Any?)
