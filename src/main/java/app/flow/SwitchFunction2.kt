/*
 * Sends two-argument calls to one of many unrelated actions chosen by the integer variant. These
 * actions render composables, copy state objects with one state source replaced, configure an
 * HttpURLConnection from a request, fold coroutine contexts and thread context elements, filter
 * field rows and build field inputs. Arguments arrive untyped and are cast in each branch, so a
 * caller must pass the types that branch expects or a ClassCastException follows. Several branches
 * ignore the second argument or return the first one unchanged.
 */
package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.auth.AuthSessionState
import app.cardbrand.CardBrand
import app.panes.PaneComposables
import app.panes.ReferrerState
import app.paymentmethod.remove.RemovePaymentMethodComposables
import app.state.StateSource
import app.ui.content.ContentComposables
import app.ui.input.FieldInput
import app.ui.mapping.CardBrandInfo
import app.ui.mapping.FieldGroup
import app.ui.mapping.FieldState
import app.ui.widgets.WidgetComposables
import app.wiring.HttpConstants
import app.wiring.HttpMethod
import app.wiring.HttpRequest
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Two-argument function whose behaviour is chosen by [variant].
class SwitchFunction2(@JvmField val variant: Int) : (Any?, Any?) -> Any? {

    // The first argument is ignored.
    constructor(ignored: Int, variant: Int) : this(variant)

    override fun invoke(p1: Any?, item: Any?): Any? {
        return when (variant) {
            0 -> {
                // The second argument is ignored; the composable receives changed flags derived
                // from 1.
                ContentComposables.Content(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            // Only the payload source is replaced; completeSession is carried over from the
            // existing state.
            1 -> {
                (p1 as SuccessState).copy(payload = item as StateSource<SuccessPayload?>)
            }
            2 -> {
                android.support.v4.media.session.b_2.r(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            3 -> {
                RemovePaymentMethodComposables.Content(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            // Returns the first argument unchanged; the second is ignored.
            4 -> {
                p1 as String?
            }
            // True only when both are false: (false, false) gives true, while (true, false) gives
            // false.
            5 -> {
                val a = p1 as Boolean
                val b = (item as Boolean)
                !a && !b
            }
            // Timeouts, caching, method and headers must all be set before outputStream connects,
            // because HttpURLConnection rejects request setup after connecting.
            6 -> {
                val request = item as HttpRequest
                (p1 as HttpURLConnection).apply {
                    connectTimeout = HttpConstants.CONNECT_TIMEOUT
                    readTimeout = HttpConstants.READ_TIMEOUT
                    useCaches = request.shouldCache
                    setRequestMethod(request.method.code)
                    for ((key, value) in request.headers) {
                        setRequestProperty(key, value)
                    }
                    // doOutput must be true before outputStream is requested. POST headers come
                    // after the general headers, so a repeated key takes the POST value.
                    if (HttpMethod.POST == request.method) {
                        doOutput = true
                        // A null postHeaders map is treated as empty.
                        for ((key, value) in request.postHeaders ?: emptyMap()) {
                            setRequestProperty(key, value)
                        }
                        // use closes the stream even if writing the body throws.
                        outputStream.use { request.writePostBody(it) }
                    }
                }
                Unit
            }
            7 -> {
                p1 as Boolean
            }
            // Adds the element to the context; an element with the same key replaces the one
            // already there.
            8 -> {
                (p1 as CoroutineContext).plus(item as CoroutineContext.Element)
            }
            // Same as variant 8.
            9 -> {
                (p1 as CoroutineContext).plus(item as CoroutineContext.Element)
            }
            10 -> {
                (p1 as Int).plus(1)
            }
            // Counts thread context elements during a fold. Starting from 0, the first element is
            // returned itself; after that the non-Int result counts as 1 and each further element
            // adds one. For example, folding [A, X, B] where only A and B are thread elements
            // gives 0, then A, then A again, then 2.
            11 -> {
                val result = p1
                if (item is ThreadContextElement<*>) {
                    // This return leaves invoke directly and skips the line below.
                    return ((result as? Int) ?: 1).let { if (it == 0) item else it + 1 }
                }
                result
            }
            // Keeps the first thread context element found; other kinds of elements give null
            // until one appears.
            12 -> {
                val existing = p1 as ThreadContextElement<*>?
                existing ?: (item as? ThreadContextElement<*>)
            }
            13 -> {
                p1 as Yb.v_2?
            }
            // Groups expand into their fields minus hidden identifiers, and other rows are dropped
            // if hidden. For example, [group(a, b), c] with hidden {b, c} gives [a]. A group's own
            // identifier is not checked.
            14 -> {
                val rows = p1 as List<CardBrandInfo>
                val hidden = item as Set<Any?>
                rows.flatMap { row ->
                    when (row) {
                        is FieldGroup -> row.fields.filter { it.identifier !in hidden }
                        else -> if (row.identifier in hidden) emptyList() else listOf(row)
                    }
                }
            }
            // The field's error is returned only while errors are shown, and null otherwise.
            15 -> {
                val showErrors = p1 as Boolean
                val state = item as FieldState
                state.error.takeIf { showErrors }
            }
            // The string goes first and the flag second, the reverse of the argument order.
            16 -> {
                val flag = p1 as Boolean
                val value = item as String
                FieldInput(value, flag)
            }
            // singleOrNull is null for an empty list and for a list with two or more brands.
            17 -> {
                val accounts = p1 as List<CardBrand>
                val current = item as CardBrand
                // When singleOrNull yields null, the current brand is kept.
                accounts.singleOrNull() ?: current
            }
            // Same rule as variant 15.
            18 -> {
                val a = p1 as Boolean
                (item as FieldState).error.takeIf { a }
            }
            // Variants 19 to 21 build the input the same way as variant 16.
            19 -> {
                val a = p1 as Boolean
                FieldInput(item as String, a)
            }
            20 -> {
                val a = p1 as Boolean
                FieldInput(item as String, a)
            }
            21 -> {
                val a = p1 as Boolean
                FieldInput(item as String, a)
            }
            22 -> {
                // Ignores the message and error passed to it.
                Unit
            }
            // Same call pattern as variant 0.
            23 -> {
                PaneComposables.Content(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            // Variants 24 to 26 each replace one state source on a copy of the auth session state
            // and keep its other fields.
            24 -> {
                (p1 as AuthSessionState).copy(latestError = item as StateSource<*>)
            }
            25 -> {
                (p1 as AuthSessionState).copy(reducedBranding = item as StateSource<*>)
            }
            26 -> {
                (p1 as AuthSessionState).copy(activeAuthSession = item as StateSource<*>)
            }
            27 -> {
                // Keeps the referrer and replaces the second field with the given source.
                val state = p1 as ReferrerState
                ReferrerState(state.referrer, item as StateSource<*>)
            }
            28 -> {
                // Ignores the message and error passed to it.
                Unit
            }
            else -> {
                // Every variant outside 0 to 28 renders the widget content.
                WidgetComposables.Content(updateChangedFlags(1), p1 as Composer)
                Unit
            }
        }
    }
}
