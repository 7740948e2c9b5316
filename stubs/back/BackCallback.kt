// Stand-in for a back-press callback handed to back handlers.
package back

open class BackCallback(@JvmField var isEnabled: Boolean)
