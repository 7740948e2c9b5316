// Stand-in for the summary parcelable.
package summary

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

/**
 * Parcels only the text string.
 */
data class SummaryInfo(@JvmField val text: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(text)
    companion object { @JvmField val CREATOR = creator { SummaryInfo(it.readString()) } }
}
