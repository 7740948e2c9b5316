// Stand-in for an input change event and a host of an input view (called members only).
package input

data class InputChange(@JvmField val text: String?)

class InputViewHost(@JvmField val view: android.view.View?)
