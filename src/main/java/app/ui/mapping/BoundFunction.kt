/*
 * Runs one of many small one-argument callbacks, chosen by caseId, against an object captured when
 * the instance is built. invoke casts the argument and the captured value to the types that case
 * expects, then does that case's work. Cases build form field value lists, launch view-model
 * tasks, update state flows, register navigation routes, render collection elements as text, build
 * button configs and react to back presses. The captured value and caseId never change, so an
 * instance always does the same work on the same target. A wrong argument or capture type fails at
 * the cast with a ClassCastException.
 */
package app.ui.mapping

import actions.ActionCallback
import actions.ActionContent
import address.AddressFormViewModel
import address.AddressScreenContent
import address.AutocompleteViewModel
import address.CheckboxChangedTask
import address.QueryChangedTask
import analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import arguments.NavArguments
import back.BackCallback
import bacs.BackPressedAction
import bounds.BoundsHolder
import buttons.ButtonConfig
import buttons.ButtonInputState
import client.ClientFactory
import client.HostClient
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import common.ErrorText
import common.ViewModelTasks
import compose.ComposableBlock
import config.Screen
import confirm.ConfirmCanceled
import confirm.ConfirmCompleted
import confirm.ConfirmFailed
import confirm.ConfirmResult
import coroutines.TaskLauncher
import descriptors.DescriptorBuilder
import encoding.TreeEncoder
import errors.ErrorHandler
import failures.FailureException
import fields.FormFieldEntry
import flow.MutableValueFlow
import forms.FieldState
import forms.FieldValue
import hosts.Host
import interactors.ConfirmInteractor
import interactors.MandateInteractor
import interactors.SelectionInteractor
import json.JsonNode
import launcher.PaymentLauncherModule
import layout.CoordinateBounds
import layout.Coordinates
import layout.PlaceableItem
import layout.PlacingScope
import lazylist.ItemScope
import link.LinkState
import link.LinkViewModel
import link.SaveToLinkTask
import mandate.Completed
import mandate.CompletionState
import mandate.MandateState
import model.LinkAccount
import nav.GraphBuilder
import node.NodeOwner
import prefs.EditablePreferences
import prefs.PreferenceKey
import routes.NavRoutes
import selection.SelectionState
import serializers.GeneratedDescriptor
import serializers.SingletonSerializer
import sheet.SheetContents
import sheet.SheetController
import signup.SignUpScreenState
import signup.SignUpViewModel
import states.SignUpState
import strings.TextResource
import usage.DailyUsageStore
import wallet.WalletState
import java.util.Collections
import java.util.HashSet
import java.util.Objects

/**
 * The captured value may be null only where a branch casts it to a nullable type: cases 2, 12, 18,
 * 21 and 22.
 */
class BoundFunction(
    val captured: Any?,
    val caseId: Int
) : (Any?) -> Any?
{
    /**
     * Side-effect-only cases return Unit, case 12 returns null, and the remaining cases return a
     * built value such as a list, a string, a client, a config or a copied state.
     */
    override fun invoke(p1: Any?): Any?
    {
        // The captured value is read once into a local, so each branch can smart-cast that one
        // value after its type check.
        val capturedValue = captured

        return when (caseId)
        {
            0 ->
                {
                    // Emissions from the visibility flow mapped in SameAsShippingElement become a
                    // one-element list that pairs the element's identifier with the entry. That
                    // list is the shape formFieldValues exposes.
                    val formFieldEntry = p1 as FormFieldEntry
                    capturedValue as SameAsShippingElement
                    listOf(Pair(capturedValue.getIdentifier(), formFieldEntry))
                }
            1 ->
                {
                    // This is the same one-pair list shape as case 0, keyed by the checkbox
                    // element's identifier.
                    val formFieldEntry = p1 as FormFieldEntry
                    capturedValue as CheckboxElement
                    listOf(Pair(capturedValue.getIdentifier(), formFieldEntry))
                }
            2 ->
                {
                    val latest = p1 as ConfirmResult
                    val module = capturedValue as PaymentLauncherModule?

                    if (latest is ConfirmCompleted)
                    {
                        val intent = latest.outcome.intent
                        if (intent.status == StripeIntent.Status.RequiresPaymentMethod)
                        {
                            module!!
                            throw UninitializedPropertyAccessException("lateinit property promise has not been initialized")
                        }

                        if (intent.status == StripeIntent.Status.RequiresConfirmation)
                        {
                            module!!
                            throw UninitializedPropertyAccessException("lateinit property promise has not been initialized")
                        }

                        module!!
                        throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
                    }
                    else if (latest is ConfirmCanceled)
                    {
                        module!!
                        throw UninitializedPropertyAccessException("lateinit property promise has not been initialized")
                    }
                    else if (latest is ConfirmFailed)
                    {
                        module!!
                        throw UninitializedPropertyAccessException("lateinit property promise has not been initialized")
                    }
                    else
                    {
                        throw NoWhenBranchMatchedException()
                    }
                }
            3 ->
                {
                    // The builder's annotations are replaced wholesale with the serializer's list,
                    // so whatever the builder held before is dropped.
                    val builder = p1 as DescriptorBuilder
                    builder.annotations = (capturedValue as SingletonSerializer).annotations as List<Annotation>
                    Unit
                }
            4 ->
                {
                    val index = p1 as Int
                    val descriptor = capturedValue as GeneratedDescriptor
                    // Formats an element as "name: serialName". For example, index 0 named id,
                    // whose element descriptor has serial name kotlin.String, gives "id:
                    // kotlin.String". An index outside elementNames throws.
                    descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).serialName()
                }
            5 ->
                {
                    // Registers two routes on the graph in this order: InputAddress, then
                    // Autocomplete. Each route renders an AddressScreenContent for the captured
                    // activity, built with 0 or 1 respectively.
                    val builder = p1 as GraphBuilder
                    val activity = capturedValue as AddressElementActivity
                    val inputContent = AddressScreenContent(activity, 0)
                    NavRoutes.screen(
                        builder,
                        "InputAddress",
                        null,
                        null,
                        ComposableBlock(538748256, inputContent, true),
                        254
                    )
                    // Declares the {country} placeholder used in the autocomplete route.
                    // SwitchFunction(29) matches none of that class's numbered cases, so its final
                    // branch sets the argument's type to the string type.
                    val arguments = listOf(NavArguments.argument("country", SwitchFunction(29)))
                    val autocompleteContent = AddressScreenContent(activity, 1)
                    NavRoutes.screen(
                        builder,
                        "Autocomplete?country={country}",
                        arguments,
                        null,
                        ComposableBlock(501268297, autocompleteContent, true),
                        252
                    )
                    Unit
                }
            6 ->
                {
                    val query = p1 as String
                    val viewModel = capturedValue as AutocompleteViewModel
                    // Each query change starts a QueryChangedTask in the view model's
                    // viewModelScope, so it is tied to that view model's lifetime rather than the
                    // caller's.
                    TaskLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        QueryChangedTask(viewModel, query, null),
                        3
                    )
                    Unit
                }
            7 ->
                {
                    val checked = p1 as Boolean
                    val viewModel = capturedValue as AddressFormViewModel
                    // Each checkbox toggle starts a CheckboxChangedTask in the form view model's
                    // viewModelScope, carrying the new checked value.
                    TaskLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        CheckboxChangedTask(viewModel, checked, null),
                        3
                    )
                    Unit
                }
            8 ->
                {
                    val screen = p1 as Screen
                    (capturedValue as (Any?, Any?) -> Any?).invoke(screen, true)
                    Unit
                }
            9 ->
                {
                    val node = p1 as JsonNode
                    capturedValue as TreeEncoder
                    // The node is stored under the encoder's most recent tag. If tags is empty,
                    // last() throws NoSuchElementException.
                    val label = capturedValue.tags.last() as String
                    capturedValue.putElement(label, node)
                    Unit
                }
            10 ->
                {
                    val signUpState = p1 as SignUpState
                    capturedValue as SignUpViewModel
                    // The pending lookup job is cancelled before the state is rewritten for the
                    // new sign-up state.
                    capturedValue.lookupJob.cancel(null)

                    // This loop re-reads state and retries until compareAndSet succeeds. The new
                    // input is recomputed from the freshly read state on each attempt, so a
                    // concurrent writer's change is never overwritten.
                    do
                    {
                        val ref = capturedValue.state
                        val old = ref.value
                        val currentState = old as SignUpScreenState
                        // Ordinals 0 and 1 keep the current input. Ordinal 2 rebuilds the input
                        // from the live email, phone and name field values plus the stored country
                        // code. Any other ordinal throws.
                        val next = when (signUpState.ordinal)
                        {
                            0, 1 ->
                            {
                                currentState.input
                            }
                            2 ->
                            {
                                val email = capturedValue.emailInput.valueProvider.invoke() as String?
                                val phone = capturedValue.phoneInput.valueProvider.invoke() as String?
                                val name = capturedValue.nameInput.valueProvider.invoke() as String?
                                capturedValue.buildInput(email, phone, name, currentState.countryCode)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // The write succeeds only if ref still holds old. The copy carries the chosen
                    // input and the new signUpState.
                    while (!ref.compareAndSet(
                            old,
                            SignUpScreenState.copyWithDefaults(currentState, next, false, false, signUpState, 3070)
                        ))

                    Unit
                }
            11 ->
                {
                    val host = p1 as Host
                    capturedValue as ClientFactory
                    // Each call creates a fresh HostClient for the given host.
                    HostClient(host)
                }
            12 ->
                {
                    // Trims each Set-valued preference to today's formatted date, counts the keys
                    // that kept it and stores that count. A set containing today's date becomes a
                    // one-element set of just that date. Any other set's key is removed, and
                    // entries that are not sets are untouched. Example: a={today, yesterday} and
                    // b={yesterday} leave a={today}, remove b and set the count key to 1.
                    val preferences = p1 as EditablePreferences
                    val store = capturedValue as DailyUsageStore?
                    var count = 0L
                    for (entry in preferences.asMap().entries)
                    {
                        if (entry.value is Set<*>)
                        {
                            val key = entry.key as PreferenceKey
                            val set = entry.value as Set<*>
                            val timestamp = store!!.formatDate(System.currentTimeMillis())

                            if (set.contains(timestamp))
                            {
                                // Keep only today's entry for this key
                                val singleton = HashSet<Any>(1)
                                singleton.add(Objects.requireNonNull(timestamp))
                                // The value written is an unmodifiable one-element set, so it
                                // cannot be changed after it is stored.
                                preferences.set(key, Collections.unmodifiableSet(singleton))
                                count += 1L
                                continue
                            }
                            preferences.remove(key)
                        }
                    }
                    val countKey = DailyUsageStore.countKey
                    // When no key held today's date, the count key is removed rather than stored
                    // as zero.
                    if (count == 0L)
                    {
                        preferences.remove(countKey)
                    }
                    else
                    {
                        preferences.set(countKey, count)
                    }
                    // This branch returns null, where the other side-effect cases return Unit.
                    null
                }
            13 ->
                {
                    val coordinates = p1 as Coordinates
                    val bounds = CoordinateBounds.boundsInRoot(coordinates)
                    (capturedValue as BoundsHolder).bounds = bounds
                    Unit
                }
            14 ->
                {
                    val scope = p1 as PlacingScope
                    // Places the captured item at offset 0,0 inside the placement scope.
                    PlacingScope.place(scope, capturedValue as PlaceableItem, 0, 0)
                    Unit
                }
            15 ->
                {
                    val completion = p1 as CompletionState
                    // The enabled flag comes from the mandate state currently held in the
                    // interactor's store.
                    val mandateState = ((capturedValue as MandateInteractor).owner.store.state as MutableValueFlow).value as MandateState

                    val enabled = mandateState.isEnabled
                    val isActive = completion is Completed
                    val resolver = ActionCallback(3)
                    // The button is never shown as processing, and it is active only once the
                    // completion state is Completed.
                    ButtonConfig(enabled, false, isActive, resolver)
                }
            16 ->
                {
                    val data = p1 as SelectionState
                    // Returns a state that carries the interactor's current selection, applied
                    // through withSelection.
                    data.withSelection((capturedValue as SelectionInteractor).selection)
                }
            17 ->
                {
                    val values = p1 as ButtonInputState
                    capturedValue as ConfirmInteractor
                    val settings = capturedValue.settings

                    // The click handler is a BoundAction with case 18 on the same interactor.
                    // BoundAction is a separate class from this one, so its case 18 is not this
                    // class's case 18.
                    val onClick = BoundAction(capturedValue, 18)
                    val enabled = !settings.isDisabled
                    val isProcessing = values.isProcessing
                    val isComplete = values.isComplete
                    // Enabled is the inverse of settings.isDisabled, while processing and complete
                    // are copied from the incoming button input state.
                    ButtonConfig(enabled, isProcessing, isComplete, onClick)
                }
            18 ->
                {
                    val scope = p1 as ItemScope
                    // Items are added in order: the shared sheet header first, then the
                    // controller's content block. The controller itself may be null.
                    ItemScope.item(scope, null, SheetContents.header, 3)

                    val content = ActionContent(capturedValue as SheetController?, 16)
                    ItemScope.item(scope, null, ComposableBlock(4004632, content, true), 3)
                    Unit
                }
            19 ->
                {
                    val state = p1 as LinkState
                    capturedValue as LinkViewModel
                    // The click is tracked before branching, so every click records the event
                    // whichever path follows.
                    capturedValue.analytics.track(AnalyticsEvent("click.save_to_link", capturedValue.eventParams()))

                    val account = state.account.current() as LinkAccount?
                    if (account != null && account.isVerified)
                    {
                        capturedValue.navigator.proceed()
                    }
                    else
                    {
                        ViewModelTasks.run(capturedValue, SaveToLinkTask(capturedValue, null), ErrorHandler(19))
                    }
                    Unit
                }
            20 ->
                {
                    p1 as BackCallback
                    capturedValue as PaymentAuthWebViewActivity

                    // When capturedValue.v().d can go back, one history step is taken. Only when
                    // it cannot does the activity's t() run.
                    if (capturedValue.v().d.canGoBack())
                    {
                        capturedValue.v().d.goBack()
                    }
                    else
                    {
                        capturedValue.t()
                    }
                    Unit
                }
            21 ->
                {
                    // Renders one element for a collection's text form. Identity, not equality, is
                    // checked, so a collection that contains itself prints "(this Collection)"
                    // instead of recursing, while an equal but distinct collection prints
                    // normally.
                    if (p1 === capturedValue as AbstractCollection<*>?) "(this Collection)" else p1.toString()
                }
            22 ->
                {
                    // Renders an entry as key=value, substituting "(this Map)" for a key or value
                    // that is the map itself by identity. For example, an entry with key a whose
                    // value is the map prints "a=(this Map)".
                    val entry = p1 as Map.Entry<*, *>
                    capturedValue as AbstractMap<*, *>?

                    buildString()
                    {
                        val key = entry.key
                        append(if (key === capturedValue) "(this Map)" else key.toString())
                        append('=')
                        val value = entry.value
                        append(if (value !== capturedValue) value.toString() else "(this Map)")
                    }
                }
            23 ->
                {
                    p1 as BackCallback
                    (capturedValue as BacsMandateConfirmationActivity).t().j(BackPressedAction)
                    Unit
                }
            24 ->
                {
                    val error = p1 as FailureException
                    capturedValue as NodeOwner
                    // pendingError is assigned before refresh is called, so the error is already
                    // recorded when refresh runs.
                    capturedValue.pendingError = error
                    capturedValue.refresh()
                    Unit
                }
            25 ->
                {
                    val state = p1 as FieldState
                    // Returns a copy of the field state carrying the captured FieldValue. The
                    // other optional argument is passed as null.
                    FieldState.copyWithDefaults(state, capturedValue as FieldValue, null, 5)
                }
            else ->
                {
                    // Handles every caseId not matched above, including 26 and any negative value.
                    // It returns a copy of the wallet state whose error is set to the captured
                    // text.
                    val state = p1 as WalletState

                    val text = capturedValue as TextResource

                    val error = ErrorText(text)
                    WalletState.copyWithDefaults(state, null, null, error, 23)
                }
        }
    }
}
