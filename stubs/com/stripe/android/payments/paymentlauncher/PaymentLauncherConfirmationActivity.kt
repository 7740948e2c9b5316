// Stand-in for the payment launcher confirmation activity; t() keeps the result it was given.
package com.stripe.android.payments.paymentlauncher

open class PaymentLauncherConfirmationActivity : androidx.activity.ComponentActivity() {
    @JvmField var result: Any? = null

    fun t(result: Any?) {
        this.result = result
    }
}
