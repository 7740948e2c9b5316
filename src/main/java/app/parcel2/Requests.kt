package app.parcel2

import android.app.PendingIntent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import profile.ProfileExtra
import safeparcel.Model
import safeparcel.ParcelWriter

/** Request carrying a text, a flag and bytes. */
data class BytesRequest(@JvmField val text: String?, @JvmField val flag: Boolean, @JvmField val bytes: ByteArray?)

/** Request carrying one flag. */
data class FlagRequest(@JvmField val flag: Boolean)

/** Result carrying a pending intent. */
data class IntentResult(@JvmField val intent: PendingIntent?)

/** Response carrying a pending intent; same shape as [IntentResult] but a distinct type. */
data class IntentResponse(@JvmField val intent: PendingIntent?)

/** Request holding an id/secret pair, a session text and a number. */
data class KeyedRequest(@JvmField val pair: StringPair?, @JvmField val session: String?, @JvmField val number: Int)

/** A profile record: id, names, picture uri, further texts and extra data. */
data class ProfileRecord(
    @JvmField val id: String?,
    @JvmField val displayName: String?,
    @JvmField val givenName: String?,
    @JvmField val familyName: String?,
    @JvmField val pictureUri: Uri?,
    @JvmField val password: String?,
    @JvmField val accountType: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val extra: ProfileExtra?,
)

/** Two texts (an id and a secret), framed as fields 1 and 2. */
data class StringPair(@JvmField val first: String?, @JvmField val second: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = ParcelWriter.fields(p, 1, first, second)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ParcelCreator(8) as Parcelable.Creator<StringPair>
    }
}
