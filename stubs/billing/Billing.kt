// Stand-in for the billing info parcelable, billing events and results (called members only).
package billing

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

data class BillingInfo(@JvmField val name: String?, @JvmField val email: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(name); p.writeString(email) }
    companion object { @JvmField val CREATOR = creator { BillingInfo(it.readString(), it.readString()) } }
}

data class BillingEvent(@JvmField val name: String?)

data class BillingResult(@JvmField val address: Address?) {
    data class Address(@JvmField val summary: String?)
}
