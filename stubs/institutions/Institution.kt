// Stand-in for a bank institution entry (called members only).
package institutions

data class Institution(@JvmField val id: String, @JvmField val name: String)
