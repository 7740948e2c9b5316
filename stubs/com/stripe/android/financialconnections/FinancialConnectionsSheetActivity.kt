// Stand-in for the connections sheet activity; its screen content records the call in lang.Calls.
package com.stripe.android.financialconnections

open class FinancialConnectionsSheetActivity : androidx.activity.ComponentActivity() {
    fun t(changed: Int, composer: androidx.compose.runtime.Composer?) = lang.Calls.add("FinancialConnectionsSheetActivity.t", this, changed)
}
