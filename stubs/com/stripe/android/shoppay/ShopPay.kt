// Stand-in for the wallet checkout activity and its launch contract.
package com.stripe.android.shoppay

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

open class ShopPayActivity : androidx.activity.ComponentActivity() {
    companion object N
}

class ShopPayActivityContract : ActivityResultContract<Parcelable, Intent?>() {
    override fun createIntent(context: Context, input: Parcelable) = Intent(context, ShopPayActivity::class.java).putExtra("shop_pay_args", input)

    override fun parseResult(resultCode: Int, intent: Intent?) = intent
}
