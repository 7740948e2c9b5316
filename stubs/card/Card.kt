// Stand-in for the card detail/option/summary models (called members only).
package card

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

data class CardDetails(@JvmField val brand: String?, @JvmField val brandInfo: BrandInfo?, @JvmField val isEditable: Boolean) {
    data class BrandInfo(@JvmField val code: String?, @JvmField val displayName: String?)

    fun brandLabel(): String? = brandInfo?.displayName ?: brand
}

data class CardOption(@JvmField val id: String?, @JvmField val isSelected: Boolean)

data class CardSummary(@JvmField val brand: String?, @JvmField val last4: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(brand); p.writeString(last4) }
    companion object { @JvmField val CREATOR = creator { CardSummary(it.readString(), it.readString()) } }
}
