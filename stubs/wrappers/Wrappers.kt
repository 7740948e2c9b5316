// Stand-in for the wrapper models that hold one nested record (called members only).
package wrappers

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

/**
 * Only WrapperExtra parcels, writing key then value; the rest are plain holders.
 */
data class RecordWrapper(@JvmField val record: Any?)
data class PayloadWrapper(@JvmField val payload: Any?)
data class EntryWrapper(@JvmField val entry: Any?)
data class PayloadWithExtra(@JvmField val payload: Any?, @JvmField val extra: WrapperExtra?)
data class NamedDetails(@JvmField val name: String?, @JvmField val details: Any?)
data class DetailsWrapper(@JvmField val details: Any?)

data class WrapperExtra(@JvmField val key: String?, @JvmField val value: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(key); p.writeString(value) }
    companion object { @JvmField val CREATOR = creator { WrapperExtra(it.readString(), it.readString()) } }
}
