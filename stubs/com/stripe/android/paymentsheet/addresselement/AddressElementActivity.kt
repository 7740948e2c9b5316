// Stand-in for the address element activity; its screen content records the call in lang.Calls.
package com.stripe.android.paymentsheet.addresselement

open class AddressElementActivity : androidx.activity.ComponentActivity() {
    fun n(vm: Any?, nav: Any?, composer: Any?, changed: Int) = lang.Calls.add("AddressElementActivity.n", this, vm, nav, changed)

    companion object M
}
