/*
 * Tests SwitchingParcelCreator, whose constructor int decides which type createFromParcel reads
 * and which array type newArray makes. Two helpers build input parcels. w writes values in
 * sequence, choosing the write method by runtime type. f writes a framed object of (id, value)
 * fields through ParcelWriter, after a header whose length is filled in at the end. Both rewind to
 * position 0, and several tests also check how far a read advanced.
 */
package app.parcel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import card.CardSummary
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams
import com.google.android.gms.fido.u2f.api.common.SignRequestParams
import com.google.android.gms.identity.intents.UserAddressRequest
import com.google.android.gms.identity.intents.model.CountrySpecification
import credential.*
import holders.*
import keys.SerializedKey
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import protocol.*
import request.WalletRequest
import safeparcel.ParcelWriter
import state.*
import token.WalletToken
import wallet.WalletItemA
import java.io.Serializable
import java.security.KeyPairGenerator

/** Written with writeParcelable. */
class N(@JvmField val v: Parcelable?)

@Suppress("UNCHECKED_CAST")
fun w(vararg v: Any?): Parcel = Parcel.obtain().apply {
    for (x in v) when (x) {
        // writeParcelable also writes a null string for null, so this serves null parcelable slots
        // as well as string slots.
        null -> writeString(null)
        is N -> writeParcelable(x.v, 0)
        is Int -> writeInt(x)
        is String -> writeString(x)
        is Enum<*> -> writeString(x.name)
        is ByteArray -> writeByteArray(x)
        is List<*> -> writeStringList(x as List<String>)
        is Parcelable -> x.writeToParcel(this, 0)
        else -> writeSerializable(x as Serializable)
    }
    /**
     * Rewinds so the creator reads from the start.
     */
    setDataPosition(0)
}

/** Framed object: (field id, value) pairs. */
fun f(vararg v: Pair<Int, Any?>): Parcel = Parcel.obtain().apply {
    // Writes the header int followed by a placeholder length of 0, which is patched once the
    // fields are written.
    writeInt(-65536 or 0x4F45); writeInt(0)
    val s = dataPosition()
    for ((i, x) in v) ParcelWriter.put(this, i, x)
    // The length counts the bytes from just after the placeholder to the end, and the placeholder
    // sits 4 bytes before s.
    val e = dataPosition(); setDataPosition(s - 4); writeInt(e - s); setDataPosition(0)
}

@RunWith(RobolectricTestRunner::class)
class SwitchingParcelCreatorTest {
    private fun r(t: Int, vararg v: Any?) = SwitchingParcelCreator(t).createFromParcel(w(*v))
    /**
     * r reads positional input and rf reads framed input, each with a fresh creator for the given
     * type.
     */
    private fun rf(t: Int, vararg v: Pair<Int, Any?>) = SwitchingParcelCreator(t).createFromParcel(f(*v))
    /**
     * ex is the shared trailing extra for the mode tests.
     */
    private val ex = ExtraPayload("k", "v")

    @Test fun framed() {
        val a = AuthEntry(AttestationPayload(null, "v"), "chal", "app")
        val u = Uri.parse("u://x"); val d = RegisterDataEntry("v", null, "a"); val ch = ChannelIdData("t", "v")
        // Type 0 maps framed ids to constructor fields. The value under id 9 appears in no field,
        // and fields that are not sent stay null.
        assertEquals(RegisterRequestParams(7, 30.0, null, null, null, null, "h"), rf(0, 2 to 7, 3 to 30.0, 8 to "h", 9 to "x"))
        assertEquals(RegisterRequestParams(null, null, u, listOf(d), listOf(a), ch, null), rf(0, 4 to u, 5 to listOf(d), 6 to listOf(a), 7 to ch))
        assertEquals(AuthEntry(null, "chal", "app"), rf(1, 3 to "chal", 4 to "app"))
        // Type 2 accepts fields in any order; here id 8 comes before ids 6 and 7.
        val s = rf(2, 2 to 1, 5 to byteArrayOf(1, 2), 8 to "h", 6 to listOf(a), 7 to ch) as SignRequestParams
        assertEquals(listOf(1, null, "h", listOf(a), ch), listOf(s.requestId, s.timeoutSeconds, s.displayHint, s.registeredKeys, s.channelIdValue))
        // Byte arrays compare by identity, so the challenge bytes are checked as a list.
        assertEquals(listOf<Byte>(1, 2), s.defaultSignChallenge!!.toList())
    }

    @Test fun badFrame() {
        // Type 1 expects a framed header, so a lone positional int 5 is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { r(1, 5) }
        // Overwrites the length slot at offset 4 with 4, which is too small for the string field
        // inside, so the read is rejected.
        val p = f(3 to "chal"); p.setDataPosition(4); p.writeInt(4); p.setDataPosition(0)
        assertThrows(IllegalArgumentException::class.java) { SwitchingParcelCreator(1).createFromParcel(p) }
    }

    @Test fun positional() {
        // Types 3, 4, 6, 13 and 17 read their values in write order; type 6 turns a null
        // parcelable into a null profile.
        assertEquals(listOf(IntsAndNames(1, 2, 3, listOf("a")), IntAndNames(4, listOf("x", "y")), ProfileWrapper(null), TextInput("q"), FiveStrings("a", "b", "c", "d", "e")),
            listOf(r(3, 1, 2, 3, listOf("a")), r(4, 4, listOf("x", "y")), r(6, null), r(13, "q"), r(17, "a", "b", "c", "d", "e")))
        // Type 5 reads a CharSequence in TextUtils' parcel format, so this input is written with
        // TextUtils instead of w.
        val p = Parcel.obtain(); TextUtils.writeToParcel("hi", p, 0); p.setDataPosition(0)
        assertEquals("hi", (SwitchingParcelCreator(5).createFromParcel(p) as TextHolder).text.toString())
    }

    @Test fun walletState() {
        val t = WalletToken("card", "tok")
        // Type 7 reads the mode as an enum name, so "Test" becomes WalletMode.Test.
        assertEquals(WalletState(WalletItemA("a"), null, null, WalletMode.Test, t, null, null), r(7, N(WalletItemA("a")), null, null, "Test", t, null, null))
        assertThrows(IllegalArgumentException::class.java) { r(7, null, null, null, "X", t, null, null) }
        // An unknown name throws IllegalArgumentException and a null name throws
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { r(7, null, null, null, null, t, null, null) }
    }

    @Test fun addressRequest() {
        val c = listOf(CountrySpecification("US"))
        // Type 8 leaves the country list null when id 2 is absent.
        assertEquals(listOf(c, null), listOf((rf(8, 2 to c) as UserAddressRequest).a, (rf(8) as UserAddressRequest).a))
    }

    @Test fun walletRequest() {
        val c = CardSummary("visa", "4242")
        assertEquals(WalletRequest(c, "a", "b"), r(9, c, "a", "b"))
        // Type 9 rejects a null third string with NullPointerException.
        assertThrows(NullPointerException::class.java) { r(9, c, "a", null) }
    }

    @Test fun keyExchange() {
        val g = KeyPairGenerator.getInstance("EC")
        // Public keys are Serializable, so w writes them through writeSerializable.
        val k1 = g.generateKeyPair().public; val k2 = g.generateKeyPair().public
        assertEquals(listOf("id", k1, k2), (r(10, "id", k1, k2) as KeyExchange).let { listOf(it.id, it.publicKey, it.peerKey) })
        // A SerializedKey in the first key slot fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { r(10, "id", SerializedKey("k"), k2) }
    }

    @Test fun protocolEntry() {
        val i = TokenInfo("t", 5)
        assertEquals(ProtocolEntry("a", i, "b", "c", "d", "e"), r(11, "a", i, "b", "c", "d", "e"))
    }

    @Test fun markers() {
        val p = w(1, 2)
        assertSame(NoneResult, SwitchingParcelCreator(12).createFromParcel(p))
        // Type 12 returns the same NoneResult instance and consumes exactly one int, leaving the
        // position at 4 before the second int.
        assertEquals(4, p.dataPosition())
        // Type 16 likewise returns the EmptyResult instance.
        assertSame(EmptyResult, r(16, 1))
    }

    @Test fun optionalFlags() {
        val p = w("s", 0, 9)
        assertEquals(OptionalFlagText(null, "s"), SwitchingParcelCreator(14).createFromParcel(p))
        // Type 14 reads the string and then a presence int; 0 means there is no flag, so the 9
        // that follows is left unread.
        assertEquals(9, p.readInt())
        // When the presence int is 1, the next int gives the flag: 5 reads as true and 0 as false.
        // Type 15 works the same way without the string.
        assertEquals(listOf(OptionalFlagText(true, "s"), OptionalFlagText(false, "s"), OptionalFlag(true), OptionalFlag(false), OptionalFlag(null)),
            listOf(r(14, "s", 1, 5), r(14, "s", 1, 0), r(15, 1, 5), r(15, 1, 0), r(15, 0)))
    }

    @Test fun nested() {
        val a = CredentialA("a", null); val b = CredentialB("b", null); val c = CredentialC("c", "t")
        val h = ResultHolder(SerializedKey("k"), "s1", a, "s2", BytesPair(null, null))
        val p = w(a, b, h, 7)
        assertEquals(PairHolder3(a, b, h), SwitchingParcelCreator(22).createFromParcel(p))
        // Type 22 reads three nested Parcelables in place and stops right after them, leaving the
        // 7 unread.
        assertEquals(7, p.readInt())
        // Types 18, 20 and 23 read the same in-place layout that their values write.
        assertEquals(listOf(h, SingleHolder(c), SingleInfo(c)), listOf(r(18, SerializedKey("k"), "s1", a, "s2", BytesPair(null, null)), r(20, c), r(23, c)))
        val y = r(19, byteArrayOf(1), byteArrayOf(2)) as BytesPair
        // Type 19 reads two byte arrays in order.
        assertEquals(listOf<Byte>(1, 2), y.first!!.toList() + y.second!!.toList())
    }

    @Test fun errorHolder() {
        val e = (r(21, IllegalStateException("x")) as ErrorHolder).error
        // Type 21 reads a Serializable throwable and keeps its class and message.
        assertEquals(listOf(IllegalStateException::class.java, "x"), listOf(e.javaClass, e.message))
        assertThrows(ClassCastException::class.java) { r(21, SerializedKey("k")) }
        // A serializable that is not a throwable fails the cast, and null fails with
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { r(21, null) }
    }

    @Test fun modes() {
        val c = CredentialC("c", "t"); val m = ResultMode.FAILED
        // Types 24 to 28 read a presence int before the mode: 0 means a null mode, while 1 or 2
        // means an enum name follows. 99 and -1 fall back to FallbackResult.
        assertEquals(listOf(ModeTextA("t", null, ex), ModeTextA("t", m, ex), ModeTextB("t", null, ex), ModeInfoC(c, m, ex), ModeTextE("t", null, ex), FallbackResult("t", null, ex), FallbackResult("t", m, ex)),
            listOf(r(24, "t", 0, ex), r(24, "t", 1, m, ex), r(25, "t", 0, ex), r(26, c, 1, m, ex), r(28, "t", 0, ex), r(99, "t", 0, ex), r(-1, "t", 2, m, ex)))
        val d = r(27, IllegalStateException("x"), 0, ex) as ErrorModeD
        // Type 27 takes a Serializable error in its first slot.
        assertEquals(listOf("x", null, ex), listOf(d.error.message, d.mode, d.extra))
        // An unknown mode name throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { r(24, "t", 1, "NOPE", ex) }
    }

    @Test fun newArray() {
        val a = SwitchingParcelCreator(13).newArray(3)
        // newArray returns an array of the type's class with the requested size, filled with
        // nulls.
        assertEquals(listOf(TextInput::class.java, 3, null), listOf(a.javaClass.componentType, a.size, a[1]))
        val cs = listOf(RegisterRequestParams::class, AuthEntry::class, SignRequestParams::class, IntsAndNames::class, IntAndNames::class, TextHolder::class, ProfileWrapper::class, WalletState::class, UserAddressRequest::class, WalletRequest::class, KeyExchange::class, ProtocolEntry::class, NoneResult::class, TextInput::class, OptionalFlagText::class,
            OptionalFlag::class, EmptyResult::class, FiveStrings::class, ResultHolder::class, BytesPair::class, SingleHolder::class, ErrorHolder::class, PairHolder3::class, SingleInfo::class, ModeTextA::class, ModeTextB::class, ModeInfoC::class, ErrorModeD::class, ModeTextE::class, FallbackResult::class, FallbackResult::class)
        // Types 0 to 29 map to the listed classes in order; position 30 is replaced by -1, which
        // shares FallbackResult with 29.
        assertEquals(cs.map { it.java }, (0..30).map { SwitchingParcelCreator(if (it == 30) -1 else it).newArray(1).javaClass.componentType })
    }
}
