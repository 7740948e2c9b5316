// Stand-in for the embedded form activity: t() keeps the result it reports.
package com.stripe.android.paymentelement.embedded.form

import androidx.activity.ComponentActivity

open class FormActivity : ComponentActivity() {
    @JvmField var result: Any? = null

    fun t(result: Any?) {
        this.result = result
    }
}
