// Stand-in for the label icon parcelable and the button label content (called members only).
package labels

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

data class LabelIcon(@JvmField val url: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(url)
    companion object { @JvmField val CREATOR = creator { LabelIcon(it.readString()) } }
}

/** Composable label content; keeps the label source it draws. */
class ButtonLabel(@JvmField val label: Any?)
