/*
 * Checks that ParcelCreator, given an int type code, reads that code's object from an Android
 * Parcel and makes arrays of the matching class. Two helpers fill the Parcel before each read. k
 * writes plain values in order. kf writes (field id, value) pairs, which shows the constructor
 * argument each id goes to, which ids are skipped and which value wins when an id repeats.
 * Robolectric supplies the Android classes. Results are compared with equals, so arrays inside
 * results are checked separately.
 */
package app.parcel2

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.versionedparcelable.ParcelImpl
import app.parcel.N
import app.parcel.f
import app.parcel.w
import callbacks.CallbackSet
import com.google.android.gms.auth.api.identity.RevokeAccessRequest
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.api.Scope
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import config.SourceConfig
import core.*
import keys.SerializedKey
import model.*
import options.OptionKind
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import panes.PaneState
import payment.*
import profile.ProfileExtra
import status.StatusBundle
import transfer.*
import unnamed.Payload
import wrappers.*

data class Cb(val n: Int) : functions.NoArgCallback, functions.OneArgCallback {
    // Both invoke overloads return n, so two Cb values are equal exactly when their n matches,
    // which lets CallbackSet results be compared with assertEquals.
    override fun invoke() = n
    override fun invoke(p1: Any?) = n
}

/**
 * Robolectric provides working Account, PendingIntent, Uri and Parcel classes inside a plain JVM
 * test.
 */
@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    /**
     * Writes v into a Parcel in order via w, then reads it back with the creator for type code t.
     */
    private fun k(t: Int, vararg v: Any?) = ParcelCreator(t).createFromParcel(w(*v))
    /**
     * Like k, but the Parcel holds (field id, value) pairs written by f, so the tests can vary
     * field order and add unknown ids.
     */
    private fun kf(t: Int, vararg v: Pair<Int, Any?>) = ParcelCreator(t).createFromParcel(f(*v))

    @Test fun bytesAndFlag() {
        // Type 0 maps ids 3, 1 and 2 to text, flag and bytes, skips id 7 and keeps the later of
        // the two id 3 values, so text is t and not x.
        val b = kf(0, 3 to "x", 1 to true, 2 to byteArrayOf(9), 7 to "z", 3 to "t") as BytesRequest
        assertEquals(listOf("t", true, listOf<Byte>(9)), listOf(b.text, b.flag, b.bytes!!.toList()))
        // An empty Parcel gives null, false and null. Type 1 reads only id 1, so 2 to 5 is skipped
        // and a missing flag reads as false.
        assertEquals(listOf(BytesRequest(null, false, null), FlagRequest(true), FlagRequest(false)), listOf(kf(0), kf(1, 2 to 5, 1 to true), kf(1, 2 to 1)))
    }

    @Test fun identityRequests() {
        val s = listOf(Scope("s")); val a = Account("n", "t")
        // Ids that are not written read as null. For type 3, id 6 goes into the last constructor
        // slot as 2.
        assertEquals(listOf(RevokeAccessRequest(null, null, "sid"), RevokeAccessRequest(s, a, null), SaveAccountLinkingTokenRequest(null, "tt", "svc", listOf("s"), null, 2)),
            listOf(kf(2, 3 to "sid"), kf(2, 1 to s, 2 to a), kf(3, 6 to 2, 2 to "tt", 3 to "svc", 4 to listOf("s"))))
    }

    @Test fun intents() {
        // FLAG_IMMUTABLE is passed because newer Android levels require a mutability flag on a
        // PendingIntent.
        val pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent("a"), PendingIntent.FLAG_IMMUTABLE)
        // Type 4 reads the PendingIntent from id 1 and skips id 2. With nothing written it gives
        // IntentResult(null).
        assertEquals(listOf(IntentResult(pi), IntentResult(null), IntentResponse(pi)), listOf(kf(4, 2 to "x", 1 to pi), kf(4), kf(6, 1 to pi)))
    }

    @Test fun pairsAndProfile() {
        val p = StringPair("id", "pw"); val u = Uri.parse("p://x"); val e = ProfileExtra("k", "v")
        // Type 5 reads a missing int as 0. Type 8 maps ids 1 and 2 in whatever order they were
        // written and skips id 3. Type 7 puts ids 1, 5, 8 and 9 at those constructor positions and
        // leaves the rest null.
        assertEquals(listOf(KeyedRequest(p, "s", 1), KeyedRequest(null, "s", 0), StringPair("a", "b"), ProfileRecord("id", null, null, null, u, null, null, "+1", e)),
            listOf(kf(5, 1 to p, 2 to "s", 3 to 1), kf(5, 2 to "s"), kf(8, 2 to "b", 1 to "a", 3 to "c"), kf(7, 1 to "id", 5 to u, 8 to "+1", 9 to e)))
    }

    @Test fun callbacks() {
        // Type 9 reads three values in order as the callbacks. A null first value raises
        // NullPointerException, and a value of another type raises ClassCastException.
        assertEquals(CallbackSet(Cb(0), Cb(1), Cb(2)), k(9, Cb(0), Cb(1), Cb(2)))
        assertThrows(NullPointerException::class.java) { k(9, null, Cb(1), Cb(2)) }
        assertThrows(ClassCastException::class.java) { k(9, SerializedKey("k"), Cb(1), Cb(2)) }
    }

    @Test fun transfer() {
        // Id 1000 becomes the first constructor argument, ahead of ids 1 to 3. The last two
        // arguments are never written and stay null.
        assertEquals(TransferRequest(2, "u", 1, 5000, null, null), kf(10, 1 to "u", 2 to 1, 3 to 5000L, 1000 to 2))
        val r = kf(11, 1 to 0, 3 to 200, 5 to byteArrayOf(1), 1000 to 1) as TransferResponse
        // The body is checked on its own because a data class compares a ByteArray property by
        // reference, so copy(body = null) compares the other fields.
        assertEquals(listOf(TransferResponse(1, 0, null, 200, null, null), listOf<Byte>(1)), listOf(r.copy(body = null), r.body!!.toList()))
    }

    @Test fun wrappers() {
        val d = CoreDetails("d"); val p = Payload("p"); val x = WrapperExtra("k", "v")
        // Types 12 to 14 wrap one read value. Type 15 gives a null extra for null and x for N(x).
        // Types 16 and 17 read an int first and read the details only when it is nonzero, so 0
        // gives null and 1 followed by d gives d.
        assertEquals(listOf(RecordWrapper(CoreRecord("r")), PayloadWrapper(p), EntryWrapper(CoreEntry("e")), PayloadWithExtra(p, null), PayloadWithExtra(p, x), NamedDetails("n", null), NamedDetails("n", d), DetailsWrapper(null), DetailsWrapper(d)),
            listOf(k(12, CoreRecord("r")), k(13, p), k(14, CoreEntry("e")), k(15, p, null), k(15, p, N(x)), k(16, "n", 0), k(16, "n", 1, d), k(17, 0), k(17, 1, d)))
        // Type 18 returns a ParcelImpl holding the read value.
        assertEquals("v", (k(18, ParcelImpl("v")) as ParcelImpl).versionedParcel)
    }

    @Test fun paneState() {
        // Type 19 turns any nonzero int into true (5 gives true, 0 gives false) and then reads the
        // pane.
        assertEquals(listOf(PaneState(true, Pane.SUCCESS), PaneState(false, Pane.CONSENT)), listOf(k(19, 5, Pane.SUCCESS), k(19, 0, Pane.CONSENT)))
        // An unknown pane name raises IllegalArgumentException, and a null one raises
        // NullPointerException.
        assertThrows(IllegalArgumentException::class.java) { k(19, 1, "NOPE") }
        assertThrows(NullPointerException::class.java) { k(19, 1, null) }
    }

    @Test fun options() {
        // Type 21 reads the kind by name, then three ints as flags. FlagsWithOptions is also
        // written and read back through its own CREATOR.
        val o = OptionFlags(OptionKind.MANUAL, true, false, true); val fo = FlagsWithOptions(true, false, o)
        assertEquals(listOf(o, fo, LabeledItem("a", null, "c", null, true)),
            listOf(k(21, "MANUAL", 1, 0, 1), FlagsWithOptions.CREATOR.createFromParcel(w(fo)), k(22, "a", null, "c", null, 1)))
    }

    @Test fun paymentState() {
        val s = SelectionInfo("k"); val m = ModelConfig("m"); val t = ModelSettings("t"); val i = LabeledItem("a", null, null, null, false)
        // Traced in order: 1, 0, 1 become three flags. 1 then SETUP is a one-item mode list. 1
        // then ModelInfo is present, and the following 0 is absent. 1 then null is a list holding
        // null, and 0 is an empty list. The count 2 is followed by two key and status-name pairs
        // with the same key, so the later Disabled wins and the map holds one entry.
        assertEquals(PaymentState(null, m, true, false, true, listOf(PaymentMode.SETUP), listOf("s"), null, "t1", null, ModelInfo("i"), null, listOf(null), listOf(i), listOf(), null, false, t, s, null, null, null, null, null, null, null, mapOf(s to EntryStatus.Disabled), false, null, true),
            k(23, null, m, 1, 0, 1, 1, PaymentMode.SETUP, listOf("s"), null, "t1", null, 1, ModelInfo("i"), 0, 1, null, 1, i, 0, 0, 0, t, N(s), 0, 0, 0, 0, null, null, 0, 2, N(s), "Enabled", N(s), "Disabled", 0, null, 1))
        // A negative list count such as -1 raises IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { k(23, null, m, 1, 0, 1, -1) }
    }

    @Test fun simpleHolders() {
        val p = w(1, 2)
        // Type 25 returns the IdleMarker singleton.
        assertSame(IdleMarker, ParcelCreator(25).createFromParcel(p))
        // The position is 4 after that read, so type 25 used exactly one 4-byte int of the two
        // written. Type 26 returns ResetMarker for both 1 and 3.
        assertEquals(listOf(4, ResetMarker, ResetMarker), listOf(p.dataPosition(), k(26, 1), k(26, 3)))
        // Types 24 and 27 hold null when null is written, and otherwise the value written with N.
        assertEquals(listOf(SourceArgs(null), SourceArgs(SourceConfig("c")), PaymentThemeHolder(null), PaymentThemeHolder(ThemeSpec("t"))),
            listOf(k(24, null), k(24, N(SourceConfig("c"))), k(27, null), k(27, N(ThemeSpec("t")))))
    }

    @Test fun statusAndSignIn() {
        val o = GoogleSignInOptions(listOf(Scope("s")), "id")
        // Type 28 puts id 2 into the second argument and leaves the first at 0. Code -1 builds a
        // SignInConfiguration from id 2 only. Type 29 takes its options from id 5.
        assertEquals(listOf(StatusBundle(0, 7, null), SignInConfiguration("pkg", null), SignInConfiguration(null, o)),
            listOf(kf(28, 2 to 7), kf(-1, 1 to "x", 2 to "pkg", 3 to "y"), kf(29, 5 to o)))
    }

    @Test fun newArray() {
        val a = ParcelCreator(0).newArray(3)
        // newArray returns an array typed to the code's class, here three BytesRequest slots, all
        // null.
        assertEquals(listOf(BytesRequest::class.java, 3, null), listOf(a.javaClass.componentType, a.size, a[2]))
        // The array is typed, so storing an object of another class fails at runtime.
        assertThrows(ArrayStoreException::class.java) { a[0] = StringPair("a", "b") }
        val cs = listOf(BytesRequest::class, FlagRequest::class, RevokeAccessRequest::class, SaveAccountLinkingTokenRequest::class, IntentResult::class, KeyedRequest::class, IntentResponse::class, ProfileRecord::class, StringPair::class, CallbackSet::class, TransferRequest::class, TransferResponse::class, RecordWrapper::class, PayloadWrapper::class, EntryWrapper::class,
            PayloadWithExtra::class, NamedDetails::class, DetailsWrapper::class, ParcelImpl::class, PaneState::class, FlagsWithOptions::class, OptionFlags::class, LabeledItem::class, PaymentState::class, SourceArgs::class, IdleMarker::class, ResetMarker::class, PaymentThemeHolder::class, StatusBundle::class, SignInConfiguration::class, SignInConfiguration::class)
        // Codes 0 to 29 map in order to the listed classes, and -5 gives SignInConfiguration
        // arrays just as 29 does.
        assertEquals(cs.map { it.java }, (0..30).map { ParcelCreator(if (it == 30) -5 else it).newArray(1).javaClass.componentType })
    }
}
