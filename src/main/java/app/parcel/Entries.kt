/*
 * Parcelable records for register requests, registered keys, channel ids and key payloads. Each
 * writes its fields with ParcelWriter.fields starting from 2. Its CREATOR maps ids 2, 3 and 4 back
 * to the constructor's fields in the same order, so writer order and reader ids must stay in step.
 * AuthEntry nests an AttestationPayload and is read through SwitchingParcelCreator(1) rather than
 * an inline reader.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import safeparcel.Model
import safeparcel.ParcelReader
import safeparcel.ParcelWriter
import safeparcel.creator

/** One registration request of a register call: protocol version, challenge data and app id. */
data class RegisterDataEntry(@JvmField val version: String?, @JvmField val data: ByteArray?, @JvmField val appId: String?) : Model() {
    /**
     * Written in the order version, data, appId, which must match the ids 2, 3 and 4 that CREATOR
     * reads.
     */
    override fun writeToParcel(p: Parcel, flags: Int) = ParcelWriter.fields(p, 2, version, data, appId)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegisterDataEntry> = creator { p ->
            var v: String? = null; var d: ByteArray? = null; var a: String? = null
            // The lambda returns true for ids 2 to 4 and false for any other id. Example: a parcel
            // holding only ids 2 and 4 yields version and appId with data left null.
            ParcelReader.readFields(p) { id, h ->
                when (id) { 2 -> v = ParcelReader.readString(h, p); 3 -> d = ParcelReader.readByteArray(h, p); 4 -> a = ParcelReader.readString(h, p); else -> return@readFields false }
                true
            }
            // Built only after every field is read, so any id that was absent leaves its argument
            // null.
            RegisterDataEntry(v, d, a)
        }
    }
}

/** A registered key: its key payload, the challenge text and the app id text. */
data class AuthEntry(@JvmField val payload: AttestationPayload?, @JvmField val challenge: String?, @JvmField val appId: String?) : Model() {
    /**
     * payload, itself a Model, is written first, followed by challenge and appId.
     */
    override fun writeToParcel(p: Parcel, flags: Int) = ParcelWriter.fields(p, 2, payload, challenge, appId)

    companion object {
        // Reading is done by SwitchingParcelCreator constructed with 1; the cast only fixes the
        // static type.
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = SwitchingParcelCreator(1) as Parcelable.Creator<AuthEntry>
    }
}

/** The channel id value handed into the request params. */
data class ChannelIdData(@JvmField val type: String?, @JvmField val value: String?) : Model() {
    /**
     * Writes type then value, which CREATOR reads back as ids 2 and 3.
     */
    override fun writeToParcel(p: Parcel, flags: Int) = ParcelWriter.fields(p, 2, type, value)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChannelIdData> = creator { p ->
            var t: String? = null; var v: String? = null
            // Ids 2 and 3 fill type and value; any other id makes the lambda return false, and
            // unseen fields stay null.
            ParcelReader.readFields(p) { id, h ->
                when (id) { 2 -> t = ParcelReader.readString(h, p); 3 -> v = ParcelReader.readString(h, p); else -> return@readFields false }
                true
            }
            ChannelIdData(t, v)
        }
    }
}

/** The key payload nested in an auth entry: key handle bytes and protocol version. */
data class AttestationPayload(@JvmField val keyHandle: ByteArray?, @JvmField val version: String?) : Model() {
    /**
     * Writes keyHandle bytes then version text, which CREATOR reads back as ids 2 and 3.
     */
    override fun writeToParcel(p: Parcel, flags: Int) = ParcelWriter.fields(p, 2, keyHandle, version)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AttestationPayload> = creator { p ->
            var k: ByteArray? = null; var v: String? = null
            // Id 2 is read as a byte array and id 3 as a string; other ids return false, and a
            // missing field stays null.
            ParcelReader.readFields(p) { id, h ->
                when (id) { 2 -> k = ParcelReader.readByteArray(h, p); 3 -> v = ParcelReader.readString(h, p); else -> return@readFields false }
                true
            }
            AttestationPayload(k, v)
        }
    }
}

