// Stand-in for a saved payment method shown in a row.
package saved

open class SavedMethod(@JvmField val value: Any? = null)
