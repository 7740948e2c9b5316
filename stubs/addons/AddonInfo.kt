// Stand-in for the add-on parcelable.
package addons

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

data class AddonInfo(@JvmField val id: String?, @JvmField val enabled: Boolean) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(id); p.writeInt(if (enabled) 1 else 0) }
    companion object { @JvmField val CREATOR = creator { AddonInfo(it.readString(), it.readInt() != 0) } }
}
