// Stand-in for the identity API request models (called members only).
package com.google.android.gms.auth.api.identity

import android.accounts.Account
import android.app.PendingIntent
import com.google.android.gms.common.api.Scope

/**
 * Neither stub class is parcelable, unlike the services request classes.
 */
data class RevokeAccessRequest(@JvmField val scopes: List<Scope>?, @JvmField val account: Account?, @JvmField val sessionId: String?)

data class SaveAccountLinkingTokenRequest(
    @JvmField val consentPendingIntent: PendingIntent?,
    @JvmField val tokenType: String?,
    @JvmField val serviceId: String?,
    @JvmField val scopes: List<String>?,
    @JvmField val sessionId: String?,
    @JvmField val theme: Int,
)
