// Stand-in for a checkbox list item (called members only).
package checkbox

data class CheckboxItem(@JvmField val id: String, @JvmField val label: String)
