// Stand-in for the renamed modifier types: o_2 a modifier, g_2 an alignment, e_2 an arrangement.
package g0

interface o_2 : ui.Modifier, ui.ComposeModifier

// A modifier call applied on top of outer, keeping the call's name and arguments.
class ModifierCall(@JvmField val outer: Any?, @JvmField val name: String, @JvmField val args: List<Any?>) : o_2

class g_2(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float)

interface e_2
