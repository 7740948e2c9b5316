// Stand-in for the wallet payment token parcelable (called members only).
package token

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

data class WalletToken(@JvmField val type: String?, @JvmField val token: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(type); p.writeString(token) }
    companion object { @JvmField val CREATOR = creator { WalletToken(it.readString(), it.readString()) } }
}
