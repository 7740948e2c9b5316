// Stand-in for the action section state.
package action

data class ActionState(@JvmField val label: String?, @JvmField val enabled: Boolean)
