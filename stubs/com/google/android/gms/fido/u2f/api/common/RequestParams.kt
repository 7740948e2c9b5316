// Stand-in for the U2F register/sign request parameter models (called members only).
package com.google.android.gms.fido.u2f.api.common

import android.net.Uri
import app.parcel.AuthEntry
import app.parcel.ChannelIdData
import app.parcel.RegisterDataEntry

/**
 * Unlike the parcelable library classes, these stubs are plain data that check no argument.
 */
data class RegisterRequestParams(
    @JvmField val requestId: Int?,
    @JvmField val timeoutSeconds: Double?,
    @JvmField val appId: Uri?,
    @JvmField val registerRequests: List<RegisterDataEntry>?,
    @JvmField val registeredKeys: List<AuthEntry>?,
    @JvmField val channelIdValue: ChannelIdData?,
    @JvmField val displayHint: String?,
)

data class SignRequestParams(
    @JvmField val requestId: Int?,
    @JvmField val timeoutSeconds: Double?,
    @JvmField val appId: Uri?,
    @JvmField val defaultSignChallenge: ByteArray?,
    @JvmField val registeredKeys: List<AuthEntry>?,
    @JvmField val channelIdValue: ChannelIdData?,
    @JvmField val displayHint: String?,
)
