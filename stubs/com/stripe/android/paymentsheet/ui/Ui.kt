// Stand-in for the primary button (keeps its state and processing state) and the SEPA mandate activity.
package com.stripe.android.paymentsheet.ui

open class PrimaryButton {
    @JvmField var state: Any? = null
    @JvmField var processingState: Any? = null

    fun d(state: Any?) {
        this.state = state
    }

    fun c(processingState: Any?) {
        this.processingState = processingState
    }
}

open class SepaMandateActivity : androidx.activity.ComponentActivity()
