// Stand-in for the sign-in options parcelable: requested scopes and server client id, framed as fields 2 and 3.
package com.google.android.gms.auth.api.signin

import android.os.Parcel
import com.google.android.gms.common.api.Scope
import safeparcel.Model
import safeparcel.ParcelReader
import safeparcel.ParcelWriter
import safeparcel.creator

/**
 * Keeps only scopes and server client id; the services class also carries account and token flags.
 */
data class GoogleSignInOptions(@JvmField val scopes: List<Scope>?, @JvmField val serverClientId: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = ParcelWriter.fields(p, 2, scopes, serverClientId)

    companion object {
        @JvmField val CREATOR = creator { p ->
            var s: List<Scope>? = null; var id: String? = null
            ParcelReader.readFields(p) { f, h ->
                when (f) { 2 -> s = ParcelReader.readTypedList(p, h, Scope.CREATOR); 3 -> id = ParcelReader.readString(h, p); else -> return@readFields false }
                true
            }
            GoogleSignInOptions(s, id)
        }
    }
}
