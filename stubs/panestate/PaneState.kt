// Stand-in for the pane screen's UI state (called members only).
package panestate

data class PaneState(@JvmField val error: Throwable?, @JvmField val isReady: Boolean)
