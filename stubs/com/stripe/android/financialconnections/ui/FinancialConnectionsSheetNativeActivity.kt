// Stand-in for the native connections sheet activity: a browser-intent helper and its view model.
package com.stripe.android.financialconnections.ui

import android.content.Intent
import android.net.Uri

open class FinancialConnectionsSheetNativeActivity : androidx.activity.ComponentActivity() {
    @JvmField val browserManager = BrowserManager()
    lateinit var viewModel: N7.w_2

    fun u() = viewModel

    class BrowserManager {
        fun a(uri: Uri) = Intent(Intent.ACTION_VIEW, uri)
    }

    companion object { @JvmField val T = 0 }
}
