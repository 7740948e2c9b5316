// Stand-in for the wallet-pay launcher pieces: config, client factory, repository, flow (called members only).
package googlepay

import android.content.Context

class GooglePayConfig(
    @JvmField val environment: Any?, @JvmField val settings: Any?, @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean, @JvmField val launcherConfig: Any?, @JvmField val isEnabled: Boolean,
    @JvmField val isEmailRequired: Boolean,
)

class GooglePayClientFactory(@JvmField val context: Context)

class GooglePayRepository(
    @JvmField val context: Context, @JvmField val settings: Any?, @JvmField val environment: Int,
    @JvmField val primaryFlag: Boolean, @JvmField val secondaryFlag: Boolean, @JvmField val clientFactory: GooglePayClientFactory,
    @JvmField val errorReporter: Any?, @JvmField val logger: Any?, @JvmField val cardBrandFilter: Any?,
)

class GooglePayFlow(
    @JvmField val context: Context, @JvmField val config: Any?, @JvmField val environment: Any?,
    @JvmField val isEnabled: Boolean, @JvmField val isEmailRequired: Boolean, @JvmField val analyticsReporter: Any? = null,
)
