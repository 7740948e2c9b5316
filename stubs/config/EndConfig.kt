// Stand-in for the closing configuration parcelable.
package config

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

data class EndConfig(@JvmField val text: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(text)
    companion object { @JvmField val CREATOR = creator { EndConfig(it.readString()) } }
}
