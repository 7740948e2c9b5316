// Stand-in for the wallet launcher activities; t() keeps the result they were given.
package com.stripe.android.googlepaylauncher

open class GooglePayLauncherActivity : androidx.activity.ComponentActivity() {
    @JvmField var result: Any? = null

    fun t(result: Any?) {
        this.result = result
    }
}

open class GooglePayPaymentMethodLauncherActivity : androidx.activity.ComponentActivity() {
    @JvmField var result: Any? = null

    fun t(result: Any?) {
        this.result = result
    }
}
