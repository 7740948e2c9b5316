// Stand-in for the versioned-parcelable wrapper (the library's parcel constructor is protected): holds the value it reads.
package androidx.versionedparcelable

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

class ParcelImpl(@JvmField val versionedParcel: Any?) : Model() {
    constructor(parcel: Parcel) : this(parcel.readValue(ParcelImpl::class.java.classLoader))

    override fun writeToParcel(p: Parcel, flags: Int) = p.writeValue(versionedParcel)

    companion object { @JvmField val CREATOR = creator { ParcelImpl(it) } }
}
