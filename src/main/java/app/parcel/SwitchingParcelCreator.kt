/*
 * Rebuilds objects from an Android Parcel, with the creator's type index picking one of 30
 * layouts: 0 to 28 and a final catch-all. Cases 0, 1, 2 and 8 read tagged blocks through
 * ParcelReader: readHeader gives the block's end, each field's header int is dispatched on its low
 * 16 bits, unknown ids are skipped, and finishHeader closes the block. Every other case reads
 * values in a fixed sequence, so its reads must follow the writer's order exactly. newArray
 * mirrors the same index-to-class table and must be kept in step with createFromParcel.
 */
package app.parcel

import wallet.WalletItemA
import wallet.WalletItemB
import wallet.WalletItemC
import wallet.WalletItemD

import safeparcel.ParcelReader

import profile.ProfileRef

import holders.IntAndNames
import holders.IntsAndNames
import holders.TextHolder

import protocol.BytesPair
import protocol.EmptyResult
import protocol.ErrorHolder
import protocol.ErrorModeD
import protocol.ExtraPayload
import protocol.FallbackResult
import protocol.FiveStrings
import protocol.KeyExchange
import protocol.ModeInfoC
import protocol.ModeTextA
import protocol.ModeTextB
import protocol.ModeTextE
import protocol.NoneResult
import protocol.OptionalFlag
import protocol.OptionalFlagText
import protocol.PairHolder3
import protocol.ProtocolEntry
import protocol.ResultHolder
import protocol.SingleHolder
import protocol.SingleInfo
import protocol.TextInput
import protocol.TokenInfo

import credential.CredentialA
import credential.CredentialB
import credential.CredentialC
import credential.ResultMode

import token.WalletToken

import card.CardSummary

import account.WalletAccount

import keys.SerializedKey

import request.WalletRequest

import state.ProfileWrapper
import state.WalletMode
import state.WalletState

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams
import com.google.android.gms.fido.u2f.api.common.SignRequestParams
import com.google.android.gms.identity.intents.UserAddressRequest
import com.google.android.gms.identity.intents.model.CountrySpecification

import java.security.interfaces.ECPublicKey
import java.util.ArrayList

/** Parcelable creator shared by several classes; [type] selects which one is read. */
class SwitchingParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch returns directly, and any type outside 0 to 28, negative values included, falls
     * to the FallbackResult layout at the end.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                // The returned offset marks where this block ends; the loop below reads field
                // headers until the parcel position reaches it.
                val end = ParcelReader.readHeader(parcel)
                // Fields start as null, so an id absent from the parcel reaches the constructor as
                // null, and a repeated id keeps its last value.
                var int: Int? = null
                var double: Double? = null
                var uri: Uri? = null
                var typed: ArrayList<RegisterDataEntry>? = null
                var registeredKeys: ArrayList<AuthEntry>? = null
                var channelIdData: ChannelIdData? = null
                var string: String? = null
                while (parcel.dataPosition() < end) {
                    val raw = parcel.readInt()
                    // Only the low 16 bits select the field. For example, raw 0x000C0004 masks to
                    // 4 and reads the Uri; the full raw int is passed on so ParcelReader can read
                    // the field's own encoding.
                    when ((raw and 0xFFFF).toChar()) {
                        '\u0002' -> int = ParcelReader.readInteger(raw, parcel)
                        '\u0003' -> double = ParcelReader.readDouble(raw, parcel)
                        '\u0004' -> uri = ParcelReader.readParcelable(parcel, raw, Uri.CREATOR) as Uri?
                        '\u0005' -> typed = ParcelReader.readTypedList(parcel, raw, RegisterDataEntry.CREATOR)
                        '\u0006' -> registeredKeys = ParcelReader.readTypedList(parcel, raw, AuthEntry.CREATOR)
                        '\u0007' -> channelIdData = ParcelReader.readParcelable(parcel, raw, ChannelIdData.CREATOR) as ChannelIdData?
                        '\b' -> string = ParcelReader.readString(raw, parcel)
                        else -> ParcelReader.skipUnknownField(raw, parcel)
                    }
                }
                // Called after the loop with the same end offset, so the block is closed only once
                // every field has been consumed or skipped.
                ParcelReader.finishHeader(end, parcel)
                // Constructor arguments follow field ids 2 to 8 in order: the typed list from id 5
                // comes before the AuthEntry list from id 6.
                return RegisterRequestParams(int, double, uri, typed, registeredKeys, channelIdData, string)
            }
            1 -> {
                val end = ParcelReader.readHeader(parcel)
                // Field 2 holds a nested parcelable read through AttestationPayload's own creator,
                // and fields 3 and 4 are two separate strings.
                var parcelable: AttestationPayload? = null
                var string: String? = null
                var string2: String? = null
                while (parcel.dataPosition() < end) {
                    val raw = parcel.readInt()
                    when ((raw and 0xFFFF).toChar()) {
                        '\u0002' -> parcelable = ParcelReader.readParcelable(parcel, raw, AttestationPayload.CREATOR) as AttestationPayload?
                        '\u0003' -> string = ParcelReader.readString(raw, parcel)
                        '\u0004' -> string2 = ParcelReader.readString(raw, parcel)
                        else -> ParcelReader.skipUnknownField(raw, parcel)
                    }
                }
                ParcelReader.finishHeader(end, parcel)
                // The constructor takes the nested payload first, then the strings from ids 3 and
                // 4 in that order.
                return AuthEntry(parcelable, string, string2)
            }
            2 -> {
                val end = ParcelReader.readHeader(parcel)
                var int: Int? = null
                var double: Double? = null
                var uri: Uri? = null
                var byteArray: ByteArray? = null
                var typed: ArrayList<AuthEntry>? = null
                var channelIdData: ChannelIdData? = null
                var string: String? = null
                while (parcel.dataPosition() < end) {
                    val raw = parcel.readInt()
                    // Same field ids as type 0, except that id 5 holds a raw byte array and id 6
                    // holds the AuthEntry list.
                    when ((raw and 0xFFFF).toChar()) {
                        '\u0002' -> int = ParcelReader.readInteger(raw, parcel)
                        '\u0003' -> double = ParcelReader.readDouble(raw, parcel)
                        '\u0004' -> uri = ParcelReader.readParcelable(parcel, raw, Uri.CREATOR) as Uri?
                        '\u0005' -> byteArray = ParcelReader.readByteArray(raw, parcel)
                        '\u0006' -> typed = ParcelReader.readTypedList(parcel, raw, AuthEntry.CREATOR)
                        '\u0007' -> channelIdData = ParcelReader.readParcelable(parcel, raw, ChannelIdData.CREATOR) as ChannelIdData?
                        '\b' -> string = ParcelReader.readString(raw, parcel)
                        else -> ParcelReader.skipUnknownField(raw, parcel)
                    }
                }
                ParcelReader.finishHeader(end, parcel)
                return SignRequestParams(int, double, uri, byteArray, typed, channelIdData, string)
            }
            // Kotlin evaluates arguments left to right, so the three ints and then the string list
            // are read in the order written; a list written as null comes back as null.
            3 -> return IntsAndNames(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createStringArrayList())
            4 -> return IntAndNames(parcel.readInt(), parcel.createStringArrayList())
            // Reads the char sequence through the platform creator, which keeps any spans the
            // writer stored.
            5 -> return TextHolder(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
            // The class loader of this app's class is passed so that ProfileRef's creator can be
            // found when unparceling.
            6 -> return ProfileWrapper(parcel.readParcelable(ProfileWrapper::class.java.classLoader) as ProfileRef?)
            // Seven values are read in argument order: three parcelables, the WalletMode enum by
            // name, an inline WalletToken with no null marker, and two more parcelables. An
            // unknown mode name makes valueOf throw.
            7 -> return WalletState(parcel.readParcelable(WalletState::class.java.classLoader) as WalletItemA?, parcel.readParcelable(WalletState::class.java.classLoader) as WalletItemB?, parcel.readParcelable(WalletState::class.java.classLoader) as WalletItemC?, WalletMode.valueOf(parcel.readString()!!), WalletToken.CREATOR.createFromParcel(parcel), parcel.readParcelable(WalletState::class.java.classLoader) as WalletAccount?, parcel.readParcelable(WalletState::class.java.classLoader) as WalletItemD?)
            8 -> {
                val end = ParcelReader.readHeader(parcel)
                var typed: ArrayList<CountrySpecification>? = null
                while (parcel.dataPosition() < end) {
                    val raw = parcel.readInt()
                    when ((raw and 0xFFFF).toChar()) {
                        '\u0002' -> typed = ParcelReader.readTypedList(parcel, raw, CountrySpecification.CREATOR)
                        else -> ParcelReader.skipUnknownField(raw, parcel)
                    }
                }
                ParcelReader.finishHeader(end, parcel)
                // The address request is built empty and given the parsed list through its field
                // a; a parcel with no id 2 leaves that field null.
                val obj = UserAddressRequest()
                obj.a = typed
                return obj
            }
            // The CardSummary is read inline through its creator with no presence marker, then two
            // strings follow; a null string throws at the !! check.
            9 -> return WalletRequest(CardSummary.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readString()!!)
            // Both keys come back through Java serialization and are cast to ECPublicKey, so a
            // different stored type fails with ClassCastException.
            10 -> return KeyExchange(parcel.readString()!!, parcel.readSerializable() as ECPublicKey, parcel.readSerializable() as ECPublicKey)
            11 -> return ProtocolEntry(parcel.readString()!!, TokenInfo.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            // Reading the int keeps the parcel position aligned with what the writer emitted, even
            // though the value is discarded.
            12 -> {
                // The int only marks the singleton instance
                parcel.readInt()
                return NoneResult
            }
            13 -> return TextInput(parcel.readString()!!)
            14 -> {
                val string = parcel.readString()!!
                // The string is read before the flag even though the constructor takes it second;
                // the parcel is sequential, so swapping these reads would misread both values.
                return OptionalFlagText(if (parcel.readInt() == 0) null else parcel.readInt() != 0, string)
            }
            // A nullable Boolean uses one or two ints: 0 gives null and the second int is not
            // read, while 1 then 0 gives false and 1 then 5 gives true.
            15 -> return OptionalFlag(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            16 -> {
                // The int only marks the singleton instance
                parcel.readInt()
                return EmptyResult
            }
            17 -> return FiveStrings(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            // Five values are read in argument order: a serialized key, a string, an inline
            // CredentialA, a second string and an inline BytesPair.
            18 -> return ResultHolder(parcel.readSerializable() as SerializedKey, parcel.readString()!!, CredentialA.CREATOR.createFromParcel(parcel), parcel.readString()!!, BytesPair.CREATOR.createFromParcel(parcel))
            // Each array is read with its own length prefix, first array before second.
            19 -> return BytesPair(parcel.createByteArray(), parcel.createByteArray())
            20 -> return SingleHolder(CredentialC.CREATOR.createFromParcel(parcel))
            // The error is restored through Java serialization, so its class must be present in
            // this process for the cast to succeed.
            21 -> return ErrorHolder(parcel.readSerializable() as Throwable)
            // Three nested objects are read back to back through their creators, so the inline
            // layout of each one sets where the next begins.
            22 -> return PairHolder3(CredentialA.CREATOR.createFromParcel(parcel), CredentialB.CREATOR.createFromParcel(parcel), ResultHolder.CREATOR.createFromParcel(parcel))
            23 -> return SingleInfo(CredentialC.CREATOR.createFromParcel(parcel))
            // Types 24 to 28 and the fallback share one tail: a presence int, then the ResultMode
            // name when that int is non-zero, then an inline ExtraPayload. Only the leading value
            // differs between them.
            24 -> return ModeTextA(parcel.readString()!!, if (parcel.readInt() == 0) null else ResultMode.valueOf(parcel.readString()!!), ExtraPayload.CREATOR.createFromParcel(parcel))
            25 -> return ModeTextB(parcel.readString()!!, if (parcel.readInt() == 0) null else ResultMode.valueOf(parcel.readString()!!), ExtraPayload.CREATOR.createFromParcel(parcel))
            26 -> return ModeInfoC(CredentialC.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else ResultMode.valueOf(parcel.readString()!!), ExtraPayload.CREATOR.createFromParcel(parcel))
            27 -> return ErrorModeD(parcel.readSerializable() as Throwable, if (parcel.readInt() == 0) null else ResultMode.valueOf(parcel.readString()!!), ExtraPayload.CREATOR.createFromParcel(parcel))
            28 -> return ModeTextE(parcel.readString()!!, if (parcel.readInt() == 0) null else ResultMode.valueOf(parcel.readString()!!), ExtraPayload.CREATOR.createFromParcel(parcel))
            else -> return FallbackResult(parcel.readString()!!, if (parcel.readInt() == 0) null else ResultMode.valueOf(parcel.readString()!!), ExtraPayload.CREATOR.createFromParcel(parcel))
        }
    }

    /**
     * Returns an array whose element class matches what createFromParcel builds for the same type,
     * with any unlisted type giving a FallbackResult array.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<RegisterRequestParams>(size)
        1 -> arrayOfNulls<AuthEntry>(size)
        2 -> arrayOfNulls<SignRequestParams>(size)
        3 -> arrayOfNulls<IntsAndNames>(size)
        4 -> arrayOfNulls<IntAndNames>(size)
        5 -> arrayOfNulls<TextHolder>(size)
        6 -> arrayOfNulls<ProfileWrapper>(size)
        7 -> arrayOfNulls<WalletState>(size)
        8 -> arrayOfNulls<UserAddressRequest>(size)
        9 -> arrayOfNulls<WalletRequest>(size)
        10 -> arrayOfNulls<KeyExchange>(size)
        11 -> arrayOfNulls<ProtocolEntry>(size)
        12 -> arrayOfNulls<NoneResult>(size)
        13 -> arrayOfNulls<TextInput>(size)
        14 -> arrayOfNulls<OptionalFlagText>(size)
        15 -> arrayOfNulls<OptionalFlag>(size)
        16 -> arrayOfNulls<EmptyResult>(size)
        17 -> arrayOfNulls<FiveStrings>(size)
        18 -> arrayOfNulls<ResultHolder>(size)
        19 -> arrayOfNulls<BytesPair>(size)
        20 -> arrayOfNulls<SingleHolder>(size)
        21 -> arrayOfNulls<ErrorHolder>(size)
        22 -> arrayOfNulls<PairHolder3>(size)
        23 -> arrayOfNulls<SingleInfo>(size)
        24 -> arrayOfNulls<ModeTextA>(size)
        25 -> arrayOfNulls<ModeTextB>(size)
        26 -> arrayOfNulls<ModeInfoC>(size)
        27 -> arrayOfNulls<ErrorModeD>(size)
        28 -> arrayOfNulls<ModeTextE>(size)
        else -> arrayOfNulls<FallbackResult>(size)
    }
}
