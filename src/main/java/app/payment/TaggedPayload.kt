/*
 * Packs several unrelated roles into one class. The generic payload, state, sink and flag fields
 * take a different meaning for each kind, which the secondary constructor sets. Kinds 0 and 1
 * parse JSON, combining response fields with a stored id, mode and time source into
 * PaymentIntentModel or SetupIntentModel. Kind 3 keeps a singly linked chain of ValueHolder nodes
 * that addField and putString extend and toString renders as Name{field=value, ...}. Kind 4 is a
 * disk cache editor that opens output streams on an entry's dirty files. Methods other than parse
 * and toString cast the fields without checking kind, so calling one on another kind fails with a
 * cast exception.
 */
package app.payment

import cache.CacheEntry
import cache.CacheOutputStream
import cache.DiskCache
import common.ValueHolder
import database.DatabaseId
import database.DatabaseModel
import flows.ObservableFlow
import flows.SharedValueFlow
import flows.ValueStateFlow
import helpers.UnconditionalValueHolder
import intents.CaptureMethod
import intents.PaymentIntentModel
import intents.PaymentMode
import intents.SetupIntentModel
import intents.SetupMode
import models.ApiModel
import org.json.JSONException
import org.json.JSONObject
import parsers.ModelParser
import parsers.ParserUtils
import screens.ScreenFlow
import settings.SettingsEntry
import sheet.SheetConfig
import sources.DataSource
import text.StringBuilders
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.Locale

// One instance plays one of several roles, chosen by [kind].
class TaggedPayload private constructor(
    val kind: Int,
    val payload: Any?,
    var state: Any?,
    var sink: Any?,
    var flag: Boolean
) : ModelParser {

    /**
     * Kind codes for the two parser roles; the other roles pass bare numbers straight to the
     * primary constructor.
     */
    companion object {
        private const val K_LEGACY = 0
        private const val K_NEW = 1
    }

    /**
     * Legacy parser layout: payload holds the id, state the payment mode, sink the time source and
     * flag the live-mode value, and parseLegacyIntent reads them back in this layout.
     */
    constructor(
        id: String?,
        paymentMode: PaymentMode,
        isLiveMode: Boolean,
        timeProvider: (() -> Any?)?,
    ) : this(K_LEGACY, id, paymentMode, timeProvider, isLiveMode)

    /**
     * Same layout as the payment-mode constructor but tagged K_NEW, so parse routes to
     * parseNewIntent, which expects a SetupMode in state.
     */
    constructor(
        id: String?,
        setupMode: SetupMode,
        isLiveMode: Boolean,
        timeProvider: (() -> Any?)?,
    ) : this(K_NEW, id, setupMode, timeProvider, isLiveMode)

    /**
     * Stores only config as payload, secondaryAction in state, primaryAction in sink and enabled
     * in flag.
     */
    constructor(
        config: SheetConfig,
        enabled: Boolean,
        currentScreenFlow: ScreenFlow,
        buttonsEnabledFlow: ScreenFlow,
        valueFlow: SharedValueFlow?,
        selectionFlow: ObservableFlow,
        customPrimaryButtonUiStateFlow: ValueStateFlow,
        cvcCompleteFlow: ValueStateFlow,
        primaryAction: (() -> Any?)?,
        secondaryAction: (() -> Any?)?,
    ) : this(2, config, secondaryAction, primaryAction, enabled)

    /**
     * Kind 5 starts with a fresh Object as payload, two separate empty lists in state and sink,
     * and flag set to true.
     */
    constructor() : this(5, Any(), ArrayList<Any>(), ArrayList<Any>(), true)

    /**
     * Kind 6 keeps the key as payload, the database id in state and the host in sink; toString
     * prints the id and host.
     */
    constructor(
        databaseId: DatabaseId,
        key: String?,
        host: String?,
        enabled: Boolean,
    ) : this(6, key, databaseId, host, enabled)

    constructor(
        model: DatabaseModel,
        source: DataSource,
        entry: SettingsEntry,
        enabled: Boolean,
    ) : this(7, model, source, entry, enabled)

    // The head node is both the start of the list and its current tail.
    constructor(className: String?) : this(3, className, null, null, false) {
        // The head acts as a sentinel: toString starts from head.next, so the head's own value and
        // name are never printed.
        val head = ValueHolder(11, false)
        state = head
        sink = head
    }

    /**
     * The written-index array exists only for an entry that is not yet readable, sized to the
     * cache's valueCount; otherwise state stays null.
     */
    constructor(cache: DiskCache, entry: CacheEntry) : this(4, entry, if (entry.readable) null else BooleanArray(cache.valueCount), cache, false)

    /**
     * Appends a plain node, which toString skips when its value is null and flag is set; sink must
     * be the current tail ValueHolder, so only kind 3 instances work.
     */
    fun addField(value: Any?, name: String?) {
        val holder = ValueHolder(11, false)
        @Suppress("UNCHECKED_CAST")
        val last = sink as ValueHolder
        // Link first, then advance sink, so the tail pointer always names the last node of the
        // chain.
        last.next = holder
        sink = holder
        holder.value = value
        holder.name = name
    }

    /**
     * Hands the owning cache and this editor to DiskCache.completeEdit with a false argument; only
     * a kind 4 instance has a DiskCache in sink.
     */
    fun complete() {
        @Suppress("UNCHECKED_CAST")
        DiskCache.completeEdit(sink as DiskCache, this@TaggedPayload, false)
    }

    fun newOutputStream(index: Int): OutputStream {
        @Suppress("UNCHECKED_CAST")
        val cache = sink as DiskCache
        // The editor check, the written-flag update and the file open run under the cache's
        // monitor, so they cannot interleave with other code that locks the same cache.
        synchronized(cache) {
            @Suppress("UNCHECKED_CAST")
            val entry = payload as CacheEntry

            // Only the editor currently registered on the entry may write; any other editor gets
            // IllegalStateException.
            if (entry.currentEditor !== this@TaggedPayload) {
                throw IllegalStateException()
            }
            // For an entry that is not yet readable, this records that the index was written; an
            // index outside 0 until valueCount throws.
            if (!entry.readable) {
                @Suppress("UNCHECKED_CAST")
                (state as BooleanArray)[index] = true
            }

            val dirtyFile = entry.getDirtyFile(index)
            var outStream: FileOutputStream
            try {
                outStream = FileOutputStream(dirtyFile)
            } catch (e: FileNotFoundException) {
                // Recreates the cache directory and retries once; if that also fails, writes go to
                // DiskCache.NULL_OUTPUT_STREAM instead of throwing.
                cache.directory.mkdirs()
                try {
                    outStream = FileOutputStream(dirtyFile)
                } catch (e1: FileNotFoundException) {
                    return DiskCache.NULL_OUTPUT_STREAM
                }
            }

            // The returned stream is handed this editor along with the file stream.
            return CacheOutputStream(this@TaggedPayload, outStream)
        }
    }

    /**
     * Stores the value as text, so true becomes "true", and goes through putString, so the entry
     * is always printed.
     */
    fun putBoolean(key: String?, value: Boolean) {
        putString(key, value.toString())
    }

    fun putLong(key: String?, value: Long) {
        putString(key, value.toString())
    }

    fun putString(key: String?, value: String?) {
        // UnconditionalValueHolder makes toString print this entry even when its value is null and
        // flag asks to omit nulls.
        val holder: ValueHolder = UnconditionalValueHolder(11, false)
        @Suppress("UNCHECKED_CAST")
        val last = sink as ValueHolder
        last.next = holder
        sink = holder
        holder.value = value
        holder.name = key
    }

    @Throws(JSONException::class)
    override fun parse(jsonObject: JSONObject): ApiModel {
        // Only kind 0 takes the legacy path; every other kind goes to parseNewIntent, which works
        // only on instances built with a SetupMode.
        return when (kind) {
            K_LEGACY -> parseLegacyIntent(jsonObject)
            else -> parseNewIntent(jsonObject)
        }
    }

    @Throws(JSONException::class)
    fun parseLegacyIntent(jsonObject: JSONObject): PaymentIntentModel {
        val paymentMethodTypes = ParserUtils.jsonArrayToList(
            jsonObject.optJSONArray("payment_method_types")
        )
        // Lowercasing with Locale.ROOT gives the same result whatever the device locale is.
        val unactivatedPaymentMethods = ParserUtils.jsonArrayToList(
            jsonObject.optJSONArray("unactivated_payment_method_types")
        ).map { it.lowercase(Locale.ROOT) }
        // A missing link_funding_sources array yields an empty list; entries that are present are
        // read with getString and lowercased the same way.
        val linkFundingSources = jsonObject.optJSONArray("link_funding_sources")
            ?.let { array ->
                (0 until array.length()).map { index ->
                    array.getString(index).lowercase(Locale.ROOT)
                }
            } ?: emptyList()
        val countryCode = com.bumptech.glide.c_2.R(
            jsonObject,
            "country_code"
        )
        @Suppress("UNCHECKED_CAST")
        val config = state as PaymentMode
        // sink must hold a non-null function; it is invoked once per parse, and its result must be
        // a Number, which is converted with toLong.
        val timeProvider = sink as Function0<*>
        return PaymentIntentModel(
            key = payload as String?,
            paymentMethodTypes = paymentMethodTypes,
            fingerprint = config.amount,
            googlePay = when (config.captureMethod.ordinal) {
                // Maps the capture method by ordinal: 0 to Automatic, 1 to AutomaticAsync, 2 to
                // Manual; any other ordinal throws NoWhenBranchMatchedException.
                0 -> CaptureMethod.Automatic
                1 -> CaptureMethod.AutomaticAsync
                2 -> CaptureMethod.Manual
                else -> throw NoWhenBranchMatchedException()
            },
            merchantCountryCode = countryCode,
            showCvcRecollection = (timeProvider.invoke() as Number).toLong(),
            showSaveWithLink = config.currency,
            showSaveToLink = config.setupFutureUsage,
            saveWithLinkEnabled = flag,
            showSavePaymentMethod = config.paymentMethodOptions,
            unactivatedPaymentMethods = unactivatedPaymentMethods,
            linkFundingSources = linkFundingSources
        )
    }

    @Throws(JSONException::class)
    fun parseNewIntent(jsonObject: JSONObject): SetupIntentModel {
        val paymentMethodTypes = ParserUtils.jsonArrayToList(
            jsonObject.optJSONArray("payment_method_types")
        )
        val unactivatedPaymentMethods = ParserUtils.jsonArrayToList(
            jsonObject.optJSONArray("unactivated_payment_method_types")
        ).map { it.lowercase(Locale.ROOT) }
        val linkFundingSources = jsonObject.optJSONArray("link_funding_sources")
            ?.let { array ->
                (0 until array.length()).map { index ->
                    array.getString(index).lowercase(Locale.ROOT)
                }
            } ?: emptyList()
        val countryCode = com.bumptech.glide.c_2.R(
            jsonObject,
            "country_code"
        )
        // Same time-source contract as the legacy path; here its value fills fingerprint, and flag
        // fills googlePay.
        val timeProvider = sink as Function0<*>
        @Suppress("UNCHECKED_CAST")
        val config = state as SetupMode
        return SetupIntentModel(
            key = payload as String?,
            fingerprint = (timeProvider.invoke() as Number).toLong(),
            locale = countryCode,
            googlePay = flag,
            paymentMethodTypes = paymentMethodTypes,
            googlePayConfiguration = config.setupFutureUsage,
            unactivatedPaymentMethods = unactivatedPaymentMethods,
            linkFundingSources = linkFundingSources
        )
    }

    override fun toString(): String {
        return when (kind) {
            3 -> {
                // When flag is set, plain nodes with a null value are skipped; the kind 3
                // constructor starts it as false.
                val omitNullValues = flag
                val className = payload as String?
                @Suppress("UNCHECKED_CAST")
                val head = state as ValueHolder
                val stringBuilder = StringBuilder(32)
                stringBuilder.append(className)
                stringBuilder.append('{')
                var separator = ""
                @Suppress("UNCHECKED_CAST")
                var node = head.next as ValueHolder?
                while (node != null) {
                    val value = node.value
                    val isUnconditional = node is UnconditionalValueHolder
                    // Example: class Foo with a=1, b=null and a name-less 2 prints Foo{a=1,
                    // b=null, 2}, or Foo{a=1, 2} when flag is set, unless b was added with
                    // putString.
                    if (isUnconditional || value != null || !omitNullValues) {
                        stringBuilder.append(separator)
                        // The separator becomes ", " only after the first printed entry, so
                        // skipped nodes never leave a stray comma.
                        separator = ", "
                        val field = node.name
                        if (field != null) {
                            stringBuilder.append(field)
                            stringBuilder.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // deepToString on a one-element wrapper renders primitive and nested
                            // arrays, and the outer brackets are cut off: IntArray of 1 and 2
                            // gives "[[1, 2]]" and appends "[1, 2]".
                            val string = Arrays.deepToString(arrayOf(value))
                            stringBuilder.append(string, 1, string.length - 1)
                        } else {
                            stringBuilder.append(value)
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    node = node.next as ValueHolder?
                }
                stringBuilder.append('}')
                stringBuilder.toString()
            }
            // Builds "DatabaseInfo(databaseId:" followed by the id and " host:", then hands the
            // host and the closing ")" to StringBuilders.appendAndBuild.
            6 -> {
                val databaseId = state as DatabaseId?
                val host = sink as String?
                StringBuilders.appendAndBuild(StringBuilder("DatabaseInfo(databaseId:").append(databaseId).append(" host:"), host, ")")
            }
            else -> super.toString()
        }
    }
}
