// Stand-in for a value built over a card source (called members only).
package u9

class a(@JvmField val a: o5.f_2)
