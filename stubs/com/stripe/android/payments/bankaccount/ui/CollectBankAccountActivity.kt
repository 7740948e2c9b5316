// Stand-in for the collect-bank-account activity and its connections launcher (keeps what it launched).
package com.stripe.android.payments.bankaccount.ui

open class CollectBankAccountActivity : androidx.activity.ComponentActivity() {
    @JvmField val financialConnectionsLauncher = Launcher()

    class Launcher {
        @JvmField val launched = ArrayList<List<Any?>>()

        fun f(config: Any?, extra: Any?) {
            launched.add(listOf(config, extra))
        }
    }
}
