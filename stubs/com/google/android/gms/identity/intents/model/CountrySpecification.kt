// Stand-in for the country specification parcelable: an ISO country code, framed as field 2.
package com.google.android.gms.identity.intents.model

import android.os.Parcel
import safeparcel.Model
import safeparcel.ParcelReader
import safeparcel.ParcelWriter
import safeparcel.creator

data class CountrySpecification(@JvmField val countryCode: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = ParcelWriter.fields(p, 2, countryCode)

    companion object {
        @JvmField val CREATOR = creator { p ->
            var c: String? = null
            ParcelReader.readFields(p) { id, h -> if (id == 2) c = ParcelReader.readString(h, p); id == 2 }
            CountrySpecification(c)
        }
    }
}
