// Stand-in for the lite connections sheet activity hosting a web view.
package com.stripe.android.financialconnections.lite

open class FinancialConnectionsSheetLiteActivity : androidx.activity.ComponentActivity() {
    lateinit var webView: android.webkit.WebView

    companion object { @JvmField val M = 0 }
}
