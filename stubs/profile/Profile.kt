// Stand-in for the profile reference and profile extra parcelables (called members only).
package profile

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

data class ProfileRef(@JvmField val id: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(id)
    companion object { @JvmField val CREATOR = creator { ProfileRef(it.readString()) } }
}

data class ProfileExtra(@JvmField val key: String?, @JvmField val value: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(key); p.writeString(value) }
    companion object { @JvmField val CREATOR = creator { ProfileExtra(it.readString(), it.readString()) } }
}
