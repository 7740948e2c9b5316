// Stand-in for the stored payment configuration and its preferences (called members only).
package n6

import android.content.Context
import android.content.SharedPreferences

class r_2(context: Context) { @JvmField val a: SharedPreferences = context.getSharedPreferences("PaymentConfiguration", 0) }

data class s_2(val publishableKey: String, val accountId: String?) {
    companion object { @JvmField var c: s_2? = null }
}
