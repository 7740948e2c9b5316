// Stand-in for the mandate state and its completion states.
package mandate

data class MandateState(@JvmField val isEnabled: Boolean)

sealed interface CompletionState

object Completed : CompletionState

object Pending : CompletionState
