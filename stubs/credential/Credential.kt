// Stand-in for the credential parcelables and the result mode (called members only).
package credential

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

data class CredentialA(@JvmField val id: String?, @JvmField val data: ByteArray?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(id); p.writeByteArray(data) }
    companion object { @JvmField val CREATOR = creator { CredentialA(it.readString(), it.createByteArray()) } }
}

data class CredentialB(@JvmField val id: String?, @JvmField val data: ByteArray?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(id); p.writeByteArray(data) }
    companion object { @JvmField val CREATOR = creator { CredentialB(it.readString(), it.createByteArray()) } }
}

data class CredentialC(@JvmField val id: String?, @JvmField val type: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(id); p.writeString(type) }
    companion object { @JvmField val CREATOR = creator { CredentialC(it.readString(), it.readString()) } }
}

enum class ResultMode { SUCCESS, CANCELED, FAILED }
