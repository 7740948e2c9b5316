// Stand-in for the API version object built from beta headers (called members only).
package D6

class a(@JvmField val a: Set<*>, @JvmField val b: Int) : core.ApiVersion {
    override fun asString() = a.joinToString("; ")
}
