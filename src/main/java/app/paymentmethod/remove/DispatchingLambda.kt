/*
 * Bundles many unrelated two-argument callbacks into one function type: invoke switches on id,
 * casts captured to the type that branch expects, and casts p1 and p2 the same way. Some branches
 * draw composables, others compare or search values, build form field maps, reduce state objects,
 * or check a coroutine context before a flow emission. Its only fields are the two vals, so each
 * call depends only on captured, id and its arguments.
 */
package app.paymentmethod.remove

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.accounts.AccountItem
import app.address.AddressController
import app.async.Async
import app.async.Loading
import app.card.viewmodel.CardWidgetStateCollector
import app.card.viewmodel.CardWidgetViewModel
import app.confirmation.ConfirmationState
import app.core.ConfirmationContent
import app.core.strings.DisplayMessage
import app.ui.mapping.FieldIdentifier
import app.elements.PhoneNumberController
import app.elements.TextFieldConfig
import app.elements.input.FieldEntry
import app.form.FieldElement
import app.form.FormController
import app.form.FormRowElement
import app.form.FormSectionElement
import app.form.fields.CardNumberFieldElement
import app.form.fields.SimpleFieldElement
import app.link.account.LinkAccountState
import app.link.verification.VerificationState
import app.locale.CountryEntry
import app.mandate.MandateState
import app.model.BillingDetails
import app.model.CardBrand
import app.model.PaymentDetails
import app.model.PaymentMethod
import app.networking.NetworkingState
import app.networking.SelectAccountArgs
import app.networking.state.AccountSelectionState
import app.panes.PaneState
import app.paymentmethod.display.DisplayConfig
import app.search.ResultDetails
import app.search.ResultState
import app.search.ResultViewModel
import app.signup.SignupViewModel
import app.success.SuccessState
import app.ui.address.AddressContent
import app.ui.billing.BillingDetailsContent
import app.ui.common.AccountItemRow
import app.ui.link.LinkAccountContent
import app.ui.link.VerificationContent
import app.ui.mandate.MandateContent
import app.ui.panes.PaneContent
import app.ui.payment.PaymentDetailsContent
import app.ui.screen.EditPaymentMethodContent
import app.ui.sections.ErrorContent
import app.ui.sections.NetworkingContent
import app.ui.sections.SuccessContent
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.view.CardMultilineWidget
import java.text.Collator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch

/**
 * Two-argument callbacks selected by [id]; [captured] is the value each of them closes over.
 */
class DispatchingLambda(val captured: Any?, val id: Int) : (Any?, Any?) -> Any? {

    /**
     * Accepts an extra Int between captured and id and ignores it, so both constructors build the
     * same callback.
     */
    constructor(captured: Any?, unused: Int, id: Int) : this(captured, id)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts captured, p1 and p2 to its own types, so pairing an id with the wrong
        // arguments throws ClassCastException; ids outside 0 to 28 reach the else branch.
        return when (id) {
            // Ids 0, 12 to 14, 18, 19 and 21 to 27 draw a composable for the captured value, with
            // p1 as the Composer and updateChangedFlags(1) as its change flags; p2 is ignored
            // there.
            0 -> EditPaymentMethodContent(captured as EditPaymentMethodInteractor, p1 as Composer, updateChangedFlags(1))
            1 -> android.support.v4.media.session.b_2.m(captured as FormSectionElement, p1 as Composer, updateChangedFlags(1))
            2 -> android.support.v4.media.session.b_2.n(captured as FormRowElement, p1 as Composer, updateChangedFlags(1))
            3 -> {
                val paymentMethods = p1 as List<*>
                val display = captured as DisplayConfig
                // Falls back to the first list entry when p2 is null: with p2 null and the list
                // [a, b], a is selected; with an empty list and a null p2, the branch returns null
                // without calling anything.
                val selected = (p2 as PaymentMethod?) ?: (paymentMethods.firstOrNull() as PaymentMethod?)
                selected?.let { com.bumptech.glide.d_2.C(it, display.metadata, display.config, null) }
            }
            // Orders country entries by name under the captured Collator, so the order follows its
            // locale rules rather than raw character codes.
            4 -> (captured as Collator).compare((p1 as CountryEntry).name, (p2 as CountryEntry).name)
            5 -> {
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // Searches case-sensitively from startIndex for any captured character: with chars
                // ['-', ' '], text "12 34" and start 0 this yields (2, 1). The length is always 1,
                // and the result is null when nothing matches.
                val index = sequence.indexOfAny(captured as CharArray, startIndex, false)
                if (index >= 0) Pair(index, 1) else null
            }
            6 -> {
                // Puts the captured payment method first.
                val left = p1 as PaymentMethod
                val right = p2 as PaymentMethod
                val selected = captured as PaymentMethod
                // When both ids equal the selected one, left still wins with -1; any other pair
                // compares equal, so a stable sort keeps their existing order.
                if (left.id == selected.id) {
                    -1
                } else if (right.id == selected.id) {
                    1
                } else {
                    0
                }
            }
            7 -> {
                // A null message clears errorMessage; update applies the copy atomically to the
                // state flow.
                val message = p1 as DisplayMessage?
                (captured as SignupViewModel).stateHolder.state.update { it.copy(errorMessage = message) }
            }
            8 -> (captured as FinancialConnectionsSheetActivity).t(updateChangedFlags(1), p1 as Composer)
            9 -> {
                // Counts matching context elements; a Job must descend from the collecting coroutine's Job.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as SafeCollector<*>).collectContext[key]
                // For the Job element, climbs from the emitting Job through ScopeCoroutine
                // wrappers via parentHandle until it reaches the collector's Job or a Job that is
                // not a ScopeCoroutine; stopping anywhere else means the emission comes from
                // another coroutine, and it throws.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var job: Job? = element as Job
                    var emissionParentJob: Job? = null
                    while (job != null) {
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParentJob = job
                            break
                        }
                        job = job.parentHandle?.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job counts as matching only when the collector's context holds a Job
                    // too.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other element that is not the same instance as the collector's marks a
                    // mismatch; starting from Int.MIN_VALUE, later increments keep the total
                    // negative, so it can never equal an element count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            10 -> {
                val isComplete = p1 as Boolean
                val fieldValue = p2 as String
                // p1 carries completeness and p2 the text; the map holds one entry keyed by this
                // element's identifier.
                mapOf((captured as SimpleFieldElement).identifier to FieldEntry(fieldValue, isComplete))
            }
            11 -> {
                val brand = p1 as CardBrand
                val fieldValue = p2 as String
                (captured as CardNumberFieldElement).formatter.format(brand, fieldValue, brand.maxLength())
            }
            12 -> ConfirmationContent(captured as ConfirmationState, p1 as Composer, updateChangedFlags(1))
            13 -> NetworkingContent(captured as NetworkingState, p1 as Composer, updateChangedFlags(1))
            14 -> AccountItemRow(captured as AccountItem, p1 as Composer, updateChangedFlags(1))
            15 -> {
                val value = p1 as String
                val minLength = p2 as Int?
                val isValid = value.length >= (minLength ?: 0) || (captured as TextFieldConfig).isOptional
                Pair(value, isValid)
            }
            16 -> {
                val phoneEntry = p1 as FieldEntry
                val controller = captured as PhoneNumberController
                // The country entry is always marked complete and takes the country controller's
                // raw value; it sits next to the phone entry as received.
                mapOf(
                    controller.identifier to phoneEntry,
                    FieldIdentifier.PhoneCountry to FieldEntry(controller.countryController.rawValue(), true),
                )
            }
            17 -> {
                val alreadyComplete = p1 as Boolean
                val items = p2 as List<*>
                // Works as a fold step: once alreadyComplete is true it stays true. Otherwise the
                // result is true if any FieldElement in items is complete; non-field items are
                // ignored, and an empty list returns alreadyComplete unchanged.
                alreadyComplete || items.filterIsInstance<FieldElement>().any {
                    it.controller.isComplete((captured as FormController).formArguments.availability.isAvailable())
                }
            }
            18 -> PaneContent(captured as PaneState, p1 as Composer, updateChangedFlags(1))
            19 -> AddressContent(captured as AddressController, p1 as Composer, updateChangedFlags(1))
            20 -> {
                val state = p1 as AccountSelectionState
                val async = p2 as Async<*>
                val accountId = (captured as SelectAccountArgs).accountId
                // pendingAccountId holds the requested account only while the request is Loading;
                // any other Async result clears it, while selectAccount keeps that result.
                state.copy(
                    pendingAccountId = if (async is Loading<*>) accountId else null,
                    selectAccount = async,
                )
            }
            21 -> BillingDetailsContent(captured as BillingDetails, p1 as Composer, updateChangedFlags(1))
            22 -> MandateContent(captured as MandateState, p1 as Composer, updateChangedFlags(1))
            23 -> ErrorContent(captured as Throwable, p1 as Composer, updateChangedFlags(1))
            24 -> LinkAccountContent(captured as LinkAccountState, p1 as Composer, updateChangedFlags(1))
            25 -> VerificationContent(captured as VerificationState, p1 as Composer, updateChangedFlags(1))
            26 -> PaymentDetailsContent(captured as PaymentDetails, p1 as Composer, updateChangedFlags(1))
            27 -> SuccessContent(captured as SuccessState, p1 as Composer, updateChangedFlags(1))
            28 -> {
                var state = p1 as ResultState
                val isConfirmed = p2 as Boolean
                val details = state.details
                val message = if (details != null) {
                    (captured as ResultViewModel).buildMessage(details.isRecoverable, isConfirmed)
                } else {
                    null
                }
                // Details are rewritten only when both the details and the message from
                // buildMessage are non-null; otherwise the state is returned as is, including its
                // isLoading value.
                if (details != null && message != null) {
                    // Every field but the message is copied from the old details, and isLoading is
                    // cleared.
                    state = state.copy(
                        isLoading = false,
                        details = ResultDetails(
                            details.resultIdentifier,
                            details.title,
                            details.subtitle,
                            details.description,
                            details.caption,
                            message,
                            details.isRecoverable,
                            details.isDismissible,
                        ),
                    )
                }
                state
            }
            else -> {
                val owner = p1 as LifecycleOwner
                val viewModel = p2 as CardWidgetViewModel
                val widget = captured as CardMultilineWidget
                val value = widget.I
                if (value != null && viewModel.accountId != value) {
                    viewModel.updateAccountId(widget.I)
                }
                // Each call launches a new collector in the owner's lifecycleScope, which cancels
                // it when the owner is destroyed.
                owner.lifecycleScope.launch(block = CardWidgetStateCollector(owner, viewModel.cardState, widget))
                Unit
            }
        }
    }
}
