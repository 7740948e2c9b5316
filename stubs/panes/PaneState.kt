// Stand-in for the saved pane state: a flag and the current pane.
package panes

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

data class PaneState(@JvmField val flag: Boolean, @JvmField val pane: Pane)
