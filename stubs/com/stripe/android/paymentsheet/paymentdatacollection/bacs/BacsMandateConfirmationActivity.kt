// Stand-in for the mandate confirmation activity: t() gives its view model, which keeps the actions it receives.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

import androidx.activity.ComponentActivity

class BacsMandateConfirmationActivity : ComponentActivity() {
    class ActionSink {
        @JvmField val actions = ArrayList<Any?>()
        fun j(action: Any?) { actions.add(action) }
    }

    private val sink = ActionSink()

    fun t() = sink
}
