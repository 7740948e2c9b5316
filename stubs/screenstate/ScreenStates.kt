// Stand-in for a screen scope: its config (an enum giving section and layout states), status and screen state.
package screenstate

interface StateConfig { fun sectionState(): Any?; fun layoutState(): Any? }

enum class StateKind { NONE }

data class ScreenState(@JvmField val template: Enum<*>, @JvmField val section: Any?, @JvmField val snapshot: Any?, @JvmField val layout: Any?)

data class StateScope(@JvmField val config: StateConfig, @JvmField val status: StateKind = StateKind.NONE, @JvmField val screen: ScreenState? = null)
