// Stand-in for the item picked for removal.
package removal

class RemoveState(@JvmField val value: Any? = null)
