// Stand-in for an optional extra-data parcelable.
package extras

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

data class ExtraData(@JvmField val text: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(text)
    companion object { @JvmField val CREATOR = creator { ExtraData(it.readString()) } }
}
