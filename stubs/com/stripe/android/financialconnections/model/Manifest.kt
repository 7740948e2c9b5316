// Stand-in for the connections session manifest and its pane names.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest {
    enum class Pane { CONSENT, ACCOUNT_PICKER, SUCCESS }
}
