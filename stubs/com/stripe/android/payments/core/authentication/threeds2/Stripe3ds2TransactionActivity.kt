// Stand-in for the 3DS2 transaction activity; t() keeps the challenge result and setup it was given.
package com.stripe.android.payments.core.authentication.threeds2

open class Stripe3ds2TransactionActivity : androidx.activity.ComponentActivity() {
    @JvmField var result: Any? = null
    @JvmField var setup: Any? = null

    fun t(result: Any?, setup: Any?) {
        this.result = result
        this.setup = setup
    }
}
