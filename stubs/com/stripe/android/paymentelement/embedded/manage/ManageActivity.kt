// Stand-in for the embedded manage activity; its screen content records the call in lang.Calls.
package com.stripe.android.paymentelement.embedded.manage

open class ManageActivity : androidx.activity.ComponentActivity() {
    fun t(vm: Any?, state: Any?, composer: Any?, changed: Int) = lang.Calls.add("ManageActivity.t", this, vm, state, changed)

    companion object U_3
}
