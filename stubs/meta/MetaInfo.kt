// Stand-in for the metadata parcelable.
package meta

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

data class MetaInfo(@JvmField val text: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(text)
    companion object { @JvmField val CREATOR = creator { MetaInfo(it.readString()) } }
}
