// Stand-in for a toggle listener.
package toggles

fun interface ToggleListener { fun onToggle(enabled: Boolean) }
