/*
 * Packs up to three captured values and a case index into one no-argument callable, and invoke
 * casts those values to the types the chosen case needs and then runs that case. Cases 0 and 1
 * drive saved payment method selection through a StateMachineHolder. Cases 2, 3, 4, 7 and 9 launch
 * suspend blocks on a passed CoroutineScope. Case 6 turns address form fields into a FormState and
 * may send an analytics report, and the fallback combines two StateFlow values. Cases 0 to 9
 * return Unit, and only the fallback returns a computed value.
 */
package app.payment.selection

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.State
import app.payment.address.FormState
import app.payment.address.FormUpdate
import app.payment.address.PaymentFormViewModel
import app.payment.address.StringMatchScorer
import app.payment.analytics.SaveResult
import app.payment.analytics.ShuffleFunction
import app.payment.customer.AddressFields
import app.payment.customer.CustomerStateHolder
import app.payment.customer.PaymentMethodKey
import app.payment.customer.SavedPaymentMethodMutator
import app.payment.events.ActionSink
import app.payment.events.LaunchCallback
import app.paymentmethod.remove.ActionFunction
import app.flow.DispatchFunction
import app.payment.metadata.PaymentMethodMetadata
import app.payment.sheet.PaymentEventHandler
import app.shoppay.ShopPayDefaultResult
import app.shoppay.ShopPayLambda
import app.ui.callbacks.CallbackLambda
import app.ui.effects.ActivityLambda
import app.ui.effects.ActivityLambda2
import app.ui.mapping.FieldIdentifier
import app.ui.scroll.ScrollLambda
import app.ui.state.StateHolder
import app.ui.values.FieldEntry
import com.stripe.android.shoppay.ShopPayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The fields are untyped and are cast only inside invoke, so each caseIndex must be built with the
 * value types its case expects. A mismatch throws ClassCastException when the thunk is invoked,
 * not when it is constructed. Any caseIndex outside 0 to 9 takes the fallback.
 */
class ActionThunk(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int
) : () -> Any? {
    override operator fun invoke(): Any? {
        val firstValue = first
        val thirdValue = third
        val secondValue = second
        when (caseIndex) {
            0 -> {
                val viewModel = firstValue as PaymentEventHandler
                val metadata = secondValue as PaymentMethodMetadata
                val customerStateHolder = thirdValue as CustomerStateHolder
                val savedMethodsHandler = viewModel.savedPaymentMethodMutator
                // This is a bound reference to toggleEditing on this mutator, given by name and by
                // its no-argument, void JVM signature. The same mutator also supplies the four
                // states and the update callback passed to the state machine below.
                val toggleEditing = ActionFunction(
                    0,
                    savedMethodsHandler,
                    SavedPaymentMethodMutator::class.java,
                    "toggleEditing",
                    "toggleEditing()V",
                    0,
                    5
                )
                val onSelect = HandlerCallback(viewModel, 0)
                val onUpdate = MutatorCallback(savedMethodsHandler, 0)
                val onEvent = HandlerCallback(
                    viewModel,
                    1
                )
                val selectionState = viewModel.selectionState
                val customerState = customerStateHolder.customerState
                val editingState = savedMethodsHandler.editingState
                val paymentMethodsState = savedMethodsHandler.paymentMethodsState
                val updateCallback = savedMethodsHandler.updateCallback
                val canEditState = savedMethodsHandler.canEditState
                // The state machine is built anew on every invoke from the handler, the mutator,
                // the customer holder and the metadata.
                val stateMachine = StateMachineHolder(
                    customerState,
                    metadata,
                    selectionState,
                    editingState,
                    paymentMethodsState,
                    toggleEditing,
                    updateCallback,
                    onSelect,
                    onUpdate,
                    onEvent,
                    canEditState
                )
                val sink = ActionSink(stateMachine)
                val eventBus = viewModel.eventDispatcher

                // The action is only scheduled when the dispatcher has not been started yet
                val queueSink = DispatchFunction(25, eventBus, sink)
                // getAndSet returns the old flag and leaves it true, so only an invoke that finds
                // it false launches LaunchCallback with queueSink on the dispatcher's scope.
                // SelectionCallback's case 0 checks the same flag when it is given the same
                // handler.
                if (!eventBus.isStarted.getAndSet(true)) {
                    val launchCallback = LaunchCallback(queueSink, eventBus, null)
                    eventBus.scope.launch(block = launchCallback)
                }
            }
            1 -> {
                // The selection flag is read when the thunk runs, not when it is built. For
                // example, isSelected true for key K sends SelectedEvent(K), and false sends
                // UnselectedEvent(K), both to the state machine passed as second.
                val state = (firstValue as State<PaymentDetailsState>).value
                val isSelected = state.isSelected
                val stateMachine = secondValue as StateMachineHolder
                val key = thirdValue as PaymentMethodKey
                if (isSelected) {
                    stateMachine.handle(SelectedEvent(key))
                } else {
                    stateMachine.handle(UnselectedEvent(key))
                }
            }
            2 -> {
                val defaultResult = ShopPayDefaultResult
                val scope = firstValue as CoroutineScope
                val backgroundScope = ShopPayActivity.N
                // The configuration is passed uncast to ShopPayLambda, together with the activity
                // and ShopPayDefaultResult.
                val shopPayConfig = secondValue
                val activity = thirdValue as ShopPayActivity
                scope.launch(
                    block = ShopPayLambda(
                        shopPayConfig,
                        activity,
                        defaultResult,
                        null
                    )
                )
            }
            3 -> {
                val stateHolder = secondValue as StateHolder
                val activityContext = thirdValue
                val scope = firstValue as CoroutineScope
                // Cases 3 and 4 both launch on the caller's scope, so their blocks are cancelled
                // along with it. They differ in passing the activity context here and a callable
                // block in case 4.
                scope.launch(
                    block = ActivityLambda(
                        stateHolder,
                        activityContext,
                        null
                    )
                )
            }
            4 -> {
                val stateHolder = secondValue as StateHolder
                val block = thirdValue as () -> Any?
                val scope = firstValue as CoroutineScope
                scope.launch(
                    block = ActivityLambda2(stateHolder, block, null)
                )
            }
            5 -> {
                val container = firstValue as View
                // Haptic feedback is requested before the callback runs, so it happens even if the
                // callback throws. The Boolean result of performHapticFeedback is ignored.
                container.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                val callback = secondValue as (Any?) -> Any?
                val entry = thirdValue
                callback.invoke(entry)
            }
            6 -> {
                val map = (secondValue as State<Map<FieldIdentifier, FieldEntry?>?>).value
                val isChecked = (thirdValue as State<Boolean>).value
                val viewModel = firstValue as PaymentFormViewModel
                // The checkbox state is reset to false before the fields are read, yet FormState
                // keeps the isChecked value read above. A null map leaves every field null.
                viewModel.checkboxState.value = false
                val name = map?.get(FieldIdentifier.Name)?.value
                val city = map?.get(FieldIdentifier.City)?.value
                val country = map?.get(FieldIdentifier.Country)?.value
                val line1 = map?.get(FieldIdentifier.Line1)?.value
                val line2 = map?.get(FieldIdentifier.Line2)?.value
                val postalCode = map?.get(FieldIdentifier.PostalCode)?.value
                val state = map?.get(FieldIdentifier.State)?.value
                val address = AddressFields(
                    city,
                    country,
                    line1,
                    line2,
                    postalCode,
                    state
                )
                val phone = map?.get(FieldIdentifier.Phone)?.value
                val formState = FormState(
                    name,
                    address,
                    phone,
                    isChecked
                )
                // The analytics report is sent only when a country is present. onAddressChanged
                // below is called either way, unless it is null.
                if (country != null) {
                    val addressState = viewModel.addressState
                    // hadLine1 and previous come from the address state as it is at this point.
                    // With no previous address, hadLine1 is false and every new field is scored
                    // against an empty string.
                    val hadLine1 = addressState.value?.address?.line1 != null
                    val previous = addressState.value?.address
                    // Sum of the per-field scores between the new and the previous address
                    var score = StringMatchScorer.score(city ?: "", previous?.city ?: "")
                    // A null field on either side is scored as an empty string. Country needs no
                    // default on the new side because it was already checked to be non-null.
                    score += StringMatchScorer.score(country, previous?.country ?: "")
                    score += StringMatchScorer.score(line1 ?: "", previous?.line1 ?: "")
                    score += StringMatchScorer.score(line2 ?: "", previous?.line2 ?: "")
                    score += StringMatchScorer.score(postalCode ?: "", previous?.postalCode ?: "")
                    score += StringMatchScorer.score(state ?: "", previous?.state ?: "")
                    val analytics = viewModel.analytics
                    val result = SaveResult(
                        country,
                        hadLine1,
                        score
                    )
                    // A new scope on the analytics work context is created for each report, so the
                    // ShuffleFunction job is not tied to the caller's scope and nothing waits for
                    // it.
                    val scope = CoroutineScope(analytics.workContext)
                    val sendReport = ShuffleFunction(
                        analytics,
                        result,
                        null
                    )
                    scope.launch(block = sendReport)
                }
                val update = FormUpdate(formState)
                val config = viewModel.config
                config.onAddressChanged?.invoke(update)
            }
            7 -> {
                val context = secondValue as (Any?) -> Any?
                val errorDisplayMessage = thirdValue as (Any?) -> Any?
                val scope = firstValue as CoroutineScope
                scope.launch(block = CallbackLambda(context, errorDisplayMessage, null))
            }
            8 -> {
                // l0.h_2.a is called with the first value before the second value is invoked with
                // the third. The result of that invoke is dropped, and the case returns Unit.
                val routerResultStore = firstValue as l0.h_2
                l0.h_2.a(routerResultStore)
                val currentScreen = thirdValue
                val backStack = secondValue as (Any?) -> Any?
                backStack.invoke(currentScreen)
            }
            9 -> {
                val state = thirdValue
                val block = ScrollLambda(state, null)
                val scope = firstValue as CoroutineScope
                // launch returns without waiting for ScrollLambda, so b on the second value runs
                // right after the block is scheduled.
                scope.launch(block = block)
                val error = secondValue as l0.p_2
                error.b()
            }
            else -> {
                // Each StateFlow's current value is read once, and both are passed to the
                // two-argument function, whose result is returned. For example, flows holding 3
                // and 4 with a function that adds them return 7.
                val value = (secondValue as StateFlow<*>).value
                val value1 = (thirdValue as StateFlow<*>).value
                return (firstValue as (Any?, Any?) -> Any?).invoke(value, value1)
            }
        }
        return Unit
    }
}
