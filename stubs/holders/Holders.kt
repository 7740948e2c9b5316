// Stand-in for the small value holders built by the parcel creator (called members only).
package holders

data class IntsAndNames(@JvmField val first: Int, @JvmField val second: Int, @JvmField val third: Int, @JvmField val names: List<String>?)

data class IntAndNames(@JvmField val value: Int, @JvmField val names: List<String>?)

data class TextHolder(@JvmField val text: CharSequence?)
