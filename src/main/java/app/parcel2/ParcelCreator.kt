/*
 * Rebuilds one of twenty-nine object types from a Parcel, picked by the kind number fixed at
 * construction. createFromParcel and newArray switch on the same numbers, and any value outside 0
 * to 28 falls through to the sign-in configuration case in both. Most kinds read a tagged block
 * through FieldReader. validateHeader yields an end position, and each field starts with an int
 * header whose low 16 bits pick the target variable. Unknown ids go to skipField, and ensureAtEnd
 * runs after the loop. The other kinds read plain values or delegate to nested creators in a fixed
 * order, so their reads must follow the order the values were written in.
 */
package app.parcel2

import config.ConfigMode
import config.SourceConfig
import config.StartConfig

import extras.ExtraData

import parcelio.FieldReader

import core.CoreDetails
import core.CoreEntry
import core.CoreRecord

import profile.ProfileExtra

import android.accounts.Account
import android.app.PendingIntent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.versionedparcelable.ParcelImpl

import com.google.android.gms.auth.api.identity.RevokeAccessRequest
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.api.Scope
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

import model.EntryStatus
import model.ModelConfig
import model.ModelInfo
import model.ModelLink
import model.ModelSettings
import model.ThemeSpec

import java.util.AbstractMap
import java.util.ArrayList
import java.util.LinkedHashMap

import unnamed.Payload

import payment.PaymentMode

/**
 * Creator shared by several parcelable types; [kind] selects the type that is read and built.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
   /**
    * Reads from the parcel's current position and returns the result typed as Any, which callers
    * cast to the type matching kind. A kind outside 0..28 is not rejected; its data is read with
    * the sign-in layout in the final branch.
    */
   override fun createFromParcel(parcel: Parcel): Any {
      return when (this.kind) {
         0 -> {
            // end bounds the field loop below. Fields absent from the block keep their initial
            // values, so a missing flag stays false and missing bytes or text stay null.
            val end = FieldReader.validateHeader(parcel)
            var bytes: ByteArray? = null
            var flag = false
            var text: String? = null
            while (parcel.dataPosition() < end) {
               // Each pass consumes one header, and the full header, not only the masked id, is
               // handed to the reader for that field.
               val header = parcel.readInt()
               // the field id is the low 16 bits of the header
               when (header and 0xFFFF) {
                  // If an id appears twice, the later value overwrites the earlier one; this holds
                  // in every when-based loop in this method.
                  1 -> flag = FieldReader.readBoolean(header, parcel)
                  2 -> bytes = FieldReader.readByteArray(header, parcel)
                  // Example: a header of 0x00050003 masks to 3, so the value lands in text; the
                  // upper half is only passed along with the header.
                  3 -> text = FieldReader.readString(header, parcel)
                  else -> FieldReader.skipField(header, parcel)
               }
            }
            // Called only once the loop exits, when dataPosition is no longer below end. The
            // object below is built only if this call returns normally.
            FieldReader.ensureAtEnd(end, parcel)
            // The constructor order differs from the ids: text (id 3) first, then flag (id 1),
            // then bytes (id 2).
            BytesRequest(text, flag, bytes)
         }
         1 -> {
            val end = FieldReader.validateHeader(parcel)
            var flag = false
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               // Single-field form: every id other than 1 is skipped, and continue returns to the
               // position check, so only id 1 reaches readBoolean.
               if ((header and 0xFFFF) != 1) {
                  FieldReader.skipField(header, parcel)
                  continue
               }
               flag = FieldReader.readBoolean(header, parcel)
            }
            FieldReader.ensureAtEnd(end, parcel)
            // If no id 1 field is present, the flag passed on is false.
            FlagRequest(flag)
         }
         2 -> {
            val end = FieldReader.validateHeader(parcel)
            var scopes: ArrayList<Scope>? = null
            var account: Account? = null
            var text: String? = null
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               when (header and 0xFFFF) {
                  // Each Scope is built by Scope.CREATOR; the list stays null when id 1 is absent.
                  1 -> scopes = FieldReader.readTypedList(parcel, header, Scope.CREATOR)
                  // The cast to Account? accepts null, while a value of another class would throw
                  // ClassCastException.
                  2 -> account = FieldReader.readParcelable(parcel, header, Account.CREATOR) as Account?
                  3 -> text = FieldReader.readString(header, parcel)
                  else -> FieldReader.skipField(header, parcel)
               }
            }
            FieldReader.ensureAtEnd(end, parcel)
            // Arguments follow id order 1, 2, 3.
            RevokeAccessRequest(scopes, account, text)
         }
         3 -> {
            val end = FieldReader.validateHeader(parcel)
            // number stays 0 if id 6 never arrives.
            var number = 0
            var intent: PendingIntent? = null
            var firstText: String? = null
            var secondText: String? = null
            var strings: ArrayList<String>? = null
            var thirdText: String? = null
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               when (header and 0xFFFF) {
                  1 -> intent = FieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                  2 -> firstText = FieldReader.readString(header, parcel)
                  3 -> secondText = FieldReader.readString(header, parcel)
                  4 -> strings = FieldReader.readStringList(header, parcel)
                  5 -> thirdText = FieldReader.readString(header, parcel)
                  6 -> number = FieldReader.readInt(header, parcel)
                  else -> FieldReader.skipField(header, parcel)
               }
            }
            FieldReader.ensureAtEnd(end, parcel)
            // The constructor takes the values in id order 1 to 6, with number last.
            SaveAccountLinkingTokenRequest(intent, firstText, secondText, strings, thirdText, number)
         }
         4 -> {
            val end = FieldReader.validateHeader(parcel)
            var intent: PendingIntent? = null
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               if ((header and 0xFFFF) != 1) {
                  FieldReader.skipField(header, parcel)
                  continue
               }
               intent = FieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
            }
            FieldReader.ensureAtEnd(end, parcel)
            // Same single-field pattern as kind 1, here for a PendingIntent. Kind 6 reads the
            // identical layout but builds IntentResponse, so the two kinds differ only in the
            // resulting type.
            IntentResult(intent)
         }
         5 -> {
            val end = FieldReader.validateHeader(parcel)
            var number = 0
            var pair: StringPair? = null
            var text: String? = null
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               when (header and 0xFFFF) {
                  // Field 1 is itself a StringPair, read by StringPair.CREATOR; kind 8 below
                  // builds the same type from two string ids.
                  1 -> pair = FieldReader.readParcelable(parcel, header, StringPair.CREATOR) as StringPair?
                  2 -> text = FieldReader.readString(header, parcel)
                  3 -> number = FieldReader.readInt(header, parcel)
                  else -> FieldReader.skipField(header, parcel)
               }
            }
            FieldReader.ensureAtEnd(end, parcel)
            // Arguments come in id order: pair, text, number. number is 0 when id 3 is missing.
            KeyedRequest(pair, text, number)
         }
         6 -> {
            val end = FieldReader.validateHeader(parcel)
            var intent: PendingIntent? = null
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               if ((header and 0xFFFF) != 1) {
                  FieldReader.skipField(header, parcel)
                  continue
               }
               intent = FieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
            }
            FieldReader.ensureAtEnd(end, parcel)
            IntentResponse(intent)
         }
         7 -> {
            val end = FieldReader.validateHeader(parcel)
            var first: String? = null
            var second: String? = null
            var third: String? = null
            var fourth: String? = null
            var uri: Uri? = null
            var fifth: String? = null
            var sixth: String? = null
            var seventh: String? = null
            var extra: ProfileExtra? = null
            // Ids 1-4 and 6-8 are strings, 5 is a Uri and 9 a ProfileExtra. The string variables
            // are named by position among strings, so fifth holds id 6, sixth id 7 and seventh id
            // 8.
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               when (header and 0xFFFF) {
                  1 -> first = FieldReader.readString(header, parcel)
                  2 -> second = FieldReader.readString(header, parcel)
                  3 -> third = FieldReader.readString(header, parcel)
                  4 -> fourth = FieldReader.readString(header, parcel)
                  5 -> uri = FieldReader.readParcelable(parcel, header, Uri.CREATOR) as Uri?
                  6 -> fifth = FieldReader.readString(header, parcel)
                  7 -> sixth = FieldReader.readString(header, parcel)
                  8 -> seventh = FieldReader.readString(header, parcel)
                  9 -> extra = FieldReader.readParcelable(parcel, header, ProfileExtra.CREATOR) as ProfileExtra?
                  else -> FieldReader.skipField(header, parcel)
               }
            }
            FieldReader.ensureAtEnd(end, parcel)
            // Arguments follow id order 1 to 9, with uri fifth.
            ProfileRecord(first, second, third, fourth, uri, fifth, sixth, seventh, extra)
         }
         8 -> {
            val end = FieldReader.validateHeader(parcel)
            var first: String? = null
            var second: String? = null
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               when (header and 0xFFFF) {
                  1 -> first = FieldReader.readString(header, parcel)
                  2 -> second = FieldReader.readString(header, parcel)
                  else -> FieldReader.skipField(header, parcel)
               }
            }
            FieldReader.ensureAtEnd(end, parcel)
            // Either string is null when its id is absent.
            StringPair(first, second)
         }
         // Reads three Serializable values in fixed order with no tagged header: first a
         // NoArgCallback, then two OneArgCallback. The casts are to non-null types, so a null
         // value or one of another class makes this throw.
         9 -> callbacks.CallbackSet(
            parcel.readSerializable() as functions.NoArgCallback,
            parcel.readSerializable() as functions.OneArgCallback,
            parcel.readSerializable() as functions.OneArgCallback
         )
         10 -> {
            val end = FieldReader.validateHeader(parcel)
            var text: String? = null
            var bytes: ByteArray? = null
            var bundle: Bundle? = null
            // longValue, version and code start at 0 and keep it when their ids are missing.
            var longValue = 0L
            var version = 0
            var code = 0
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               when (header and 0xFFFF) {
                  1 -> text = FieldReader.readString(header, parcel)
                  2 -> code = FieldReader.readInt(header, parcel)
                  3 -> longValue = FieldReader.readLong(header, parcel)
                  4 -> bytes = FieldReader.readByteArray(header, parcel)
                  5 -> bundle = FieldReader.readBundle(header, parcel)
                  // Id 1000 lies far outside the 1 to 5 range of the other fields. Its value
                  // becomes the first constructor argument wherever it appears in the block.
                  1000 -> version = FieldReader.readInt(header, parcel)
                  else -> FieldReader.skipField(header, parcel)
               }
            }
            FieldReader.ensureAtEnd(end, parcel)
            // Constructor order: version (1000), then text, code, longValue, bytes and bundle for
            // ids 1 to 5.
            transfer.TransferRequest(version, text, code, longValue, bytes, bundle)
         }
         11 -> {
            val end = FieldReader.validateHeader(parcel)
            var intent: PendingIntent? = null
            var bundle: Bundle? = null
            var bytes: ByteArray? = null
            var version = 0
            var code = 0
            var secondCode = 0
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               when (header and 0xFFFF) {
                  // code is id 1 and secondCode is id 3, with the intent (id 2) between them in
                  // both the ids and the constructor.
                  1 -> code = FieldReader.readInt(header, parcel)
                  2 -> intent = FieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                  3 -> secondCode = FieldReader.readInt(header, parcel)
                  4 -> bundle = FieldReader.readBundle(header, parcel)
                  5 -> bytes = FieldReader.readByteArray(header, parcel)
                  1000 -> version = FieldReader.readInt(header, parcel)
                  else -> FieldReader.skipField(header, parcel)
               }
            }
            FieldReader.ensureAtEnd(end, parcel)
            // After version, the arguments follow ids 1 to 5.
            transfer.TransferResponse(version, code, intent, secondCode, bundle, bytes)
         }
         // Kinds 12 to 14 add no framing of their own: the nested creator reads straight from the
         // current position, and its result is wrapped.
         12 -> wrappers.RecordWrapper(CoreRecord.CREATOR.createFromParcel(parcel))
         13 -> wrappers.PayloadWrapper(Payload.CREATOR.createFromParcel(parcel))
         14 -> wrappers.EntryWrapper(CoreEntry.CREATOR.createFromParcel(parcel))
         // The Payload is read before the WrapperExtra, which uses PayloadWithExtra's class
         // loader; swapping the two reads would misalign everything after them.
         15 -> wrappers.PayloadWithExtra(
            Payload.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<wrappers.WrapperExtra>(wrappers.PayloadWithExtra::class.java.classLoader)
         )
         // A string, then an int presence marker: 0 gives null details, and any other value means
         // a CoreDetails follows and is read by its creator.
         16 -> wrappers.NamedDetails(
            parcel.readString(),
            if (parcel.readInt() == 0) null else CoreDetails.CREATOR.createFromParcel(parcel)
         )
         // Same presence marker as kind 16, without the leading string.
         17 -> wrappers.DetailsWrapper(
            if (parcel.readInt() == 0) null else CoreDetails.CREATOR.createFromParcel(parcel)
         )
         // Nothing is read here first; the whole parcel is handed to ParcelImpl's constructor.
         18 -> ParcelImpl(parcel)
         // Any nonzero int counts as true. The Pane is then looked up by name: a null name fails
         // at !!, and a name with no matching constant makes valueOf throw
         // IllegalArgumentException.
         19 -> panes.PaneState(parcel.readInt() != 0, Pane.valueOf(parcel.readString()!!))
         // Two int-coded booleans come before the nested OptionFlags, which its own creator reads.
         20 -> payment.FlagsWithOptions(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            payment.OptionFlags.CREATOR.createFromParcel(parcel)
         )
         // The enum name comes first, then three int-coded booleans in that order.
         21 -> payment.OptionFlags(
            options.OptionKind.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
         )
         // Three nullable strings, a LabelIcon through readParcelable, then a boolean; kind 23
         // reads lists of these items through LabeledItem.CREATOR.
         22 -> payment.LabeledItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<labels.LabelIcon>(payment.LabeledItem::class.java.classLoader),
            parcel.readInt() != 0
         )
         23 -> {
            // About thirty values are read strictly in sequence with no tags, so adding, removing
            // or reordering one read shifts every later value. Nullable nested objects use an int
            // presence marker, enums are read by name, and the lists and the map are prefixed by
            // an element count.
            val startConfig = parcel.readParcelable<StartConfig>(payment.PaymentState::class.java.classLoader)
            val modelConfig = ModelConfig.CREATOR.createFromParcel(parcel)
            val firstFlag = parcel.readInt() != 0
            val secondFlag = parcel.readInt() != 0
            val thirdFlag = parcel.readInt() != 0
            // A negative count makes the ArrayList constructor throw IllegalArgumentException; a
            // count of 0 gives an empty list and no reads.
            val modeCount = parcel.readInt()
            val modes = ArrayList<PaymentMode>(modeCount)
            repeat(modeCount) {
               modes.add(PaymentMode.valueOf(parcel.readString()!!))
            }
            // createStringArrayList can return null, so strings is nullable while modes is not.
            val strings: ArrayList<String>? = parcel.createStringArrayList()
            val summaryInfo = parcel.readParcelable<summary.SummaryInfo>(payment.PaymentState::class.java.classLoader)
            val firstText = parcel.readString()
            val secondText = parcel.readString()
            // Example of the presence marker: an int 0 leaves modelInfo null and reads nothing
            // more, while 1 or any other nonzero value reads a ModelInfo next.
            val modelInfo = if (parcel.readInt() == 0) null else ModelInfo.CREATOR.createFromParcel(parcel)
            val billingInfo = if (parcel.readInt() == 0) null else billing.BillingInfo.CREATOR.createFromParcel(parcel)
            val firstListCount = parcel.readInt()
            // Elements may be null because readParcelable can return null, so the list length
            // equals the count, not the number of non-null entries.
            val firstList = ArrayList<Parcelable?>(firstListCount)
            repeat(firstListCount) {
               firstList.add(parcel.readParcelable<Parcelable>(payment.PaymentState::class.java.classLoader))
            }
            val itemCount = parcel.readInt()
            // Items are read with LabeledItem.CREATOR directly rather than readParcelable, so
            // every element is non-null.
            val items = ArrayList<payment.LabeledItem>(itemCount)
            repeat(itemCount) {
               items.add(payment.LabeledItem.CREATOR.createFromParcel(parcel))
            }
            val secondListCount = parcel.readInt()
            val secondList = ArrayList<Parcelable?>(secondListCount)
            repeat(secondListCount) {
               secondList.add(parcel.readParcelable<Parcelable>(payment.PaymentState::class.java.classLoader))
            }
            val flagsWithOptions = if (parcel.readInt() == 0) null else payment.FlagsWithOptions.CREATOR.createFromParcel(parcel)
            val fourthFlag = parcel.readInt() != 0
            val modelSettings = ModelSettings.CREATOR.createFromParcel(parcel)
            val selectionInfo = parcel.readParcelable<payment.SelectionInfo>(payment.PaymentState::class.java.classLoader)
            // configMode carries a presence marker before its enum name, unlike the modes list,
            // whose names are read without one.
            val configMode = if (parcel.readInt() == 0) null else ConfigMode.valueOf(parcel.readString()!!)
            val extraData = if (parcel.readInt() == 0) null else ExtraData.CREATOR.createFromParcel(parcel)
            val addonInfo = if (parcel.readInt() == 0) null else addons.AddonInfo.CREATOR.createFromParcel(parcel)
            val kindValue = if (parcel.readInt() == 0) null else kinds.KindValue.valueOf(parcel.readString()!!)
            val metaInfo = parcel.readParcelable<meta.MetaInfo>(payment.PaymentState::class.java.classLoader)
            val thirdText = parcel.readString()
            val modelLink = if (parcel.readInt() == 0) null else ModelLink.CREATOR.createFromParcel(parcel)
            val entryCount = parcel.readInt()
            // LinkedHashMap keeps insertion order, so iteration follows read order. A repeated key
            // replaces its earlier status and leaves fewer entries than entryCount: keys A, B, A
            // give two entries, with A holding the third status. A negative count throws here too.
            val entries: AbstractMap<Parcelable?, EntryStatus> = LinkedHashMap(entryCount)
            repeat(entryCount) {
               entries.put(
                  parcel.readParcelable<Parcelable>(payment.PaymentState::class.java.classLoader),
                  EntryStatus.valueOf(parcel.readString()!!)
               )
            }
            // All six flags are ints where nonzero means true; fifthFlag and sixthFlag sit on
            // either side of endConfig.
            val fifthFlag = parcel.readInt() != 0
            val endConfig = parcel.readParcelable<config.EndConfig>(payment.PaymentState::class.java.classLoader)
            val sixthFlag = parcel.readInt() != 0
            // The constructor arguments match the read order exactly.
            payment.PaymentState(
               startConfig,
               modelConfig,
               firstFlag,
               secondFlag,
               thirdFlag,
               modes,
               strings,
               summaryInfo,
               firstText,
               secondText,
               modelInfo,
               billingInfo,
               firstList,
               items,
               secondList,
               flagsWithOptions,
               fourthFlag,
               modelSettings,
               selectionInfo,
               configMode,
               extraData,
               addonInfo,
               kindValue,
               metaInfo,
               thirdText,
               modelLink,
               entries,
               fifthFlag,
               endConfig,
               sixthFlag
            )
         }
         // A single SourceConfig read through readParcelable with SourceArgs' class loader.
         24 -> payment.SourceArgs(parcel.readParcelable<SourceConfig>(payment.SourceArgs::class.java.classLoader))
         25 -> {
            // The int is read and discarded so the position moves past it, then the shared
            // IdleMarker object is returned; no new instance is made.
            parcel.readInt()
            payment.IdleMarker
         }
         26 -> {
            // Same as kind 25, returning ResetMarker.
            parcel.readInt()
            payment.ResetMarker
         }
         // A single ThemeSpec read with PaymentThemeHolder's class loader.
         27 -> payment.PaymentThemeHolder(parcel.readParcelable<ThemeSpec>(payment.PaymentThemeHolder::class.java.classLoader))
         28 -> {
            // Tagged layout with two ints and a Bundle; both codes default to 0.
            val end = FieldReader.validateHeader(parcel)
            var bundle: Bundle? = null
            var firstCode = 0
            var secondCode = 0
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               when (header and 0xFFFF) {
                  1 -> firstCode = FieldReader.readInt(header, parcel)
                  2 -> secondCode = FieldReader.readInt(header, parcel)
                  3 -> bundle = FieldReader.readBundle(header, parcel)
                  else -> FieldReader.skipField(header, parcel)
               }
            }
            FieldReader.ensureAtEnd(end, parcel)
            status.StatusBundle(firstCode, secondCode, bundle)
         }
         else -> {
            // Fallback for every kind not matched above. Only ids 2 and 5 are read and all others
            // go to skipField, so a block with neither yields SignInConfiguration(null, null).
            val end = FieldReader.validateHeader(parcel)
            var text: String? = null
            var signInOptions: GoogleSignInOptions? = null
            while (parcel.dataPosition() < end) {
               val header = parcel.readInt()
               when (header and 0xFFFF) {
                  2 -> text = FieldReader.readString(header, parcel)
                  5 -> signInOptions = FieldReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR) as GoogleSignInOptions?
                  else -> FieldReader.skipField(header, parcel)
               }
            }
            FieldReader.ensureAtEnd(end, parcel)
            SignInConfiguration(text, signInOptions)
         }
      }
   }

   /**
    * Builds an array whose runtime component type is the class chosen by kind, then casts it to
    * Array<Any?>. The cast succeeds because JVM arrays are covariant, but storing an element of
    * another type later throws ArrayStoreException. The kind-to-type mapping mirrors
    * createFromParcel, so the two must change together.
    */
   @Suppress("UNCHECKED_CAST")
   override fun newArray(size: Int): Array<Any?> {
      return when (this.kind) {
         // Example: kind 0 with size 3 gives a BytesRequest array of three nulls.
         0 -> arrayOfNulls<BytesRequest>(size) as Array<Any?>
         1 -> arrayOfNulls<FlagRequest>(size) as Array<Any?>
         2 -> arrayOfNulls<RevokeAccessRequest>(size) as Array<Any?>
         3 -> arrayOfNulls<SaveAccountLinkingTokenRequest>(size) as Array<Any?>
         4 -> arrayOfNulls<IntentResult>(size) as Array<Any?>
         5 -> arrayOfNulls<KeyedRequest>(size) as Array<Any?>
         6 -> arrayOfNulls<IntentResponse>(size) as Array<Any?>
         7 -> arrayOfNulls<ProfileRecord>(size) as Array<Any?>
         8 -> arrayOfNulls<StringPair>(size) as Array<Any?>
         9 -> arrayOfNulls<callbacks.CallbackSet>(size) as Array<Any?>
         10 -> arrayOfNulls<transfer.TransferRequest>(size) as Array<Any?>
         11 -> arrayOfNulls<transfer.TransferResponse>(size) as Array<Any?>
         12 -> arrayOfNulls<wrappers.RecordWrapper>(size) as Array<Any?>
         13 -> arrayOfNulls<wrappers.PayloadWrapper>(size) as Array<Any?>
         14 -> arrayOfNulls<wrappers.EntryWrapper>(size) as Array<Any?>
         15 -> arrayOfNulls<wrappers.PayloadWithExtra>(size) as Array<Any?>
         16 -> arrayOfNulls<wrappers.NamedDetails>(size) as Array<Any?>
         17 -> arrayOfNulls<wrappers.DetailsWrapper>(size) as Array<Any?>
         18 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
         19 -> arrayOfNulls<panes.PaneState>(size) as Array<Any?>
         20 -> arrayOfNulls<payment.FlagsWithOptions>(size) as Array<Any?>
         21 -> arrayOfNulls<payment.OptionFlags>(size) as Array<Any?>
         22 -> arrayOfNulls<payment.LabeledItem>(size) as Array<Any?>
         23 -> arrayOfNulls<payment.PaymentState>(size) as Array<Any?>
         24 -> arrayOfNulls<payment.SourceArgs>(size) as Array<Any?>
         // The marker kinds also get arrays typed by their object class, and their slots start
         // null like the rest.
         25 -> arrayOfNulls<payment.IdleMarker>(size) as Array<Any?>
         26 -> arrayOfNulls<payment.ResetMarker>(size) as Array<Any?>
         27 -> arrayOfNulls<payment.PaymentThemeHolder>(size) as Array<Any?>
         28 -> arrayOfNulls<status.StatusBundle>(size) as Array<Any?>
         else -> arrayOfNulls<SignInConfiguration>(size) as Array<Any?>
      }
   }
}
