// Stand-in for the protocol result/payload models read by the parcel creator (called members only).
package protocol

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SwitchingParcelCreator
import credential.CredentialA
import credential.CredentialB
import credential.CredentialC
import credential.ResultMode
import keys.SerializedKey
import safeparcel.Model
import safeparcel.creator
import java.io.Serializable
import java.security.interfaces.ECPublicKey

data class BytesPair(@JvmField val first: ByteArray?, @JvmField val second: ByteArray?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeByteArray(first); p.writeByteArray(second) }
    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(19) as Parcelable.Creator<BytesPair> }
}

data class ResultHolder(@JvmField val key: SerializedKey, @JvmField val first: String, @JvmField val credential: CredentialA, @JvmField val second: String, @JvmField val bytes: BytesPair) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeSerializable(key as Serializable)
        p.writeString(first)
        credential.writeToParcel(p, flags)
        p.writeString(second)
        bytes.writeToParcel(p, flags)
    }
    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(18) as Parcelable.Creator<ResultHolder> }
}

data class ExtraPayload(@JvmField val key: String?, @JvmField val value: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(key); p.writeString(value) }
    companion object { @JvmField val CREATOR = creator { ExtraPayload(it.readString(), it.readString()) } }
}

data class TokenInfo(@JvmField val id: String?, @JvmField val expiresAt: Long) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) { p.writeString(id); p.writeLong(expiresAt) }
    companion object { @JvmField val CREATOR = creator { TokenInfo(it.readString(), it.readLong()) } }
}

object NoneResult
object EmptyResult
data class TextInput(@JvmField val text: String)
data class OptionalFlag(@JvmField val flag: Boolean?)
data class OptionalFlagText(@JvmField val flag: Boolean?, @JvmField val text: String)
data class FiveStrings(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String, @JvmField val d: String, @JvmField val e: String)
data class KeyExchange(@JvmField val id: String, @JvmField val publicKey: ECPublicKey, @JvmField val peerKey: ECPublicKey)
data class ProtocolEntry(@JvmField val id: String, @JvmField val token: TokenInfo, @JvmField val a: String, @JvmField val b: String, @JvmField val c: String, @JvmField val d: String)
data class SingleHolder(@JvmField val credential: CredentialC)
data class SingleInfo(@JvmField val credential: CredentialC)
data class ErrorHolder(@JvmField val error: Throwable)
data class PairHolder3(@JvmField val first: CredentialA, @JvmField val second: CredentialB, @JvmField val result: ResultHolder)
data class ModeTextA(@JvmField val text: String, @JvmField val mode: ResultMode?, @JvmField val extra: ExtraPayload)
data class ModeTextB(@JvmField val text: String, @JvmField val mode: ResultMode?, @JvmField val extra: ExtraPayload)
data class ModeTextE(@JvmField val text: String, @JvmField val mode: ResultMode?, @JvmField val extra: ExtraPayload)
data class ModeInfoC(@JvmField val credential: CredentialC, @JvmField val mode: ResultMode?, @JvmField val extra: ExtraPayload)
data class ErrorModeD(@JvmField val error: Throwable, @JvmField val mode: ResultMode?, @JvmField val extra: ExtraPayload)
data class FallbackResult(@JvmField val text: String, @JvmField val mode: ResultMode?, @JvmField val extra: ExtraPayload)
