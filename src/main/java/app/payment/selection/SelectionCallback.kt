/*
 * Packs four captured values and a case index into a one-argument callable. Its cases schedule a
 * payment method selection, pass header, item and footer content to an F.i_2, record a used value
 * through a UsageDateStore, or create one of three view models from a LinkViewModelComponent.
 * Cases 0 to 2, 7 and the fallback return Unit, case 3 returns null, and cases 4 to 6 return the
 * new view model. The argument p is a code string in case 0, a W1.b_2 in case 3, an F.i_2 in the
 * list cases, and unused in cases 4 to 6.
 */
package app.payment.selection

import app.link.LaunchMode
import app.link.LinkConfiguration
import app.link.PaymentMethodType
import app.link.SelectionLaunchMode
import app.link.account.LinkAccount
import app.link.account.SupportedTypes
import app.link.confirmation.ConfirmationHelper
import app.link.di.InstanceFactory
import app.link.di.LinkViewModelComponent
import app.link.options.PaymentMethodOptions
import app.link.paymentmethod.BankAccountPaymentElement
import app.link.paymentmethod.PaymentMethodComponent
import app.link.paymentmethod.PaymentMethodElement
import app.link.paymentmethod.PaymentMethodViewModel
import app.link.verification.LinkFlowViewModel
import app.link.wallet.LinkStepViewModel
import app.payment.selection.PaymentMethodSelectionState
import app.payment.customer.CustomerStateHolder
import app.payment.events.LaunchCallback
import app.payment.events.SelectionSink
import app.payment.functions.ContentTypeFunction
import app.flow.DispatchFunction
import app.payment.metadata.PaymentMethodMetadata
import app.payment.sheet.PaymentEventHandler
import app.preferences.PreferenceDefaults
import app.storage.UsageDateStore
import app.ui.content.ComposableContent
import app.ui.content.StatefulContent
import app.ui.effects.FooterContent
import app.ui.items.ItemContentLambda
import app.ui.list.ListContent
import app.ui.list.ListItemLambda
import app.ui.list.ListPlaceholders
import app.ui.loading.LoadState
import app.ui.loading.Loading
import app.ui.verification.VerificationListItems
import app.ui.wallet.WalletListItems
import kotlinx.coroutines.launch

/**
 * All four values are untyped and are cast per case inside invoke, so each caseIndex must be
 * constructed with the types its case expects. A mismatch surfaces as ClassCastException on
 * invoke. Any caseIndex outside 0 to 7 takes the fallback branch.
 */
class SelectionCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val paymentMethodCode = p as String
                val viewModel = first as PaymentEventHandler
                val context = fourth as SelectionContext

                // The selection state combines the code passed in p with the handler, metadata,
                // customer holder and context held in the fields. SelectionSink receives it
                // together with false.
                val selectionState = PaymentMethodSelectionState.create(
                    paymentMethodCode,
                    viewModel,
                    second as PaymentMethodMetadata,
                    third as CustomerStateHolder,
                    context
                )
                val sink = SelectionSink(selectionState, false)
                val eventBus = viewModel.eventDispatcher

                val queueSink = DispatchFunction(25, eventBus, sink)
                // This is the same launch guard as ActionThunk's case 0. When both get the same
                // handler, they share one started flag, so whichever invokes first launches
                // LaunchCallback and the other launches nothing.
                if (!eventBus.isStarted.getAndSet(true)) {
                    val launchCallback = LaunchCallback(queueSink, eventBus, null)
                    eventBus.scope.launch(block = launchCallback)
                }
                Unit
            }
            1 -> {
                val paymentScreen = p as F.i_2
                val header = first
                // Three calls happen in a fixed order on the received value: content built from
                // the first field, then ContentLambda over second and third, then the list items
                // built from fourth. third is shared by ContentLambda and ItemContentLambda.
                F.i_2.b(paymentScreen, null, c0.b_2(1612536507, ComposableContent(header, 9), true), 3)

                val setupIntentCallback = second
                val brandResourceResolver = third
                val selectionContent =
                    ContentLambda(2, setupIntentCallback, brandResourceResolver)
                F.i_2.b(paymentScreen, null, c0.b_2(-1566980558, selectionContent, true), 3)

                val items = fourth as List<*>
                // The item count is the list's size when this runs. The content type and the item
                // content are given that same list.
                val count = items.size
                val contentType = ContentTypeFunction(4, items)
                val itemContent = ItemContentLambda(1, brandResourceResolver, items)
                paymentScreen.c(
                    count,
                    null,
                    contentType,
                    c0.b_2(-632812321, itemContent, true)
                )
                Unit
            }
            2 -> {
                val paymentScreen = p as F.i_2
                // A null result from valueOrNull takes the placeholder branch. A non-null value of
                // a type other than ListContent fails the cast here.
                val content = (first as LoadState).valueOrNull() as ListContent?

                if (content != null) {
                    val headerContent = ComposableContent(content, 13)
                    F.i_2.b(paymentScreen, null, c0.b_2(-122728680, headerContent, true), 3)

                    // The count, the content type and the item provider all read content.items.
                    // The same second value goes both to every list item and to the footer, where
                    // fourth is added as well.
                    val paymentMethods = content.items
                    val count = paymentMethods.size
                    val contentType = ContentTypeFunction(8, paymentMethods)
                    val brandResourceResolver = third
                    val resetAndSelectMethodCallback = second
                    val paymentMethodComposableProvider =
                        ListItemLambda(paymentMethods, content, resetAndSelectMethodCallback, brandResourceResolver)
                    paymentScreen.c(count, null, contentType, c0.b_2(-632812321, paymentMethodComposableProvider, true))

                    val cpOnCancelClicked = fourth
                    val composableProvider = FooterContent(
                        content,
                        resetAndSelectMethodCallback,
                        cpOnCancelClicked,
                        3,
                    )
                    F.i_2.b(paymentScreen, null, c0.b_2(-2117045745, composableProvider, true), 3)
                } else {
                    // With no content, the fixed placeholder item and placeholder content from
                    // ListPlaceholders replace the header, the items and the footer.
                    F.i_2.b(paymentScreen, null, ListPlaceholders.emptyItem, 3)
                    F.i_2.d(paymentScreen, ListPlaceholders.emptyContent)
                }
                Unit
            }
            3 -> {
                val store = first as UsageDateStore
                val value = second as String
                val label = third as String
                val setKey = fourth as W1.e_2<Set<String>>
                val prefs = p as W1.b_2
                // The value recorded last is kept under lastValueKey, and a running count is kept
                // under countKey. Repeating the last recorded value never changes the count.
                val lastValue = PreferenceDefaults.getOrDefault(prefs, UsageDateStore.lastValueKey, "") as String
                // When value equals the last recorded value, the count and lastValueKey stay
                // untouched. value is moved into setKey's set only when findKeyFor returns a
                // non-null key whose a differs from label.
                if (lastValue == value) {
                    val existingKey = store.findKeyFor(prefs, value)
                    if (existingKey != null && existingKey.a != label) {
                        // The removal and the re-adding happen under the store's lock, so other
                        // code locking on the store never sees value removed but not yet added.
                        synchronized(store) {
                            store.removeValue(prefs, value)
                            val collection =
                                PreferenceDefaults.getOrDefault(prefs, setKey, HashSet<String>()) as Collection<String>
                            // The stored collection is copied into a new HashSet before value is
                            // added, so the collection returned by getOrDefault is not changed in
                            // place.
                            val set = HashSet(collection)
                            set.add(value)
                            prefs.f(setKey, set)
                        }
                    }
                } else {
                    val countKey = UsageDateStore.countKey
                    var count = PreferenceDefaults.getOrDefault(prefs, countKey, 0L) as Long
                    // Eviction runs only when the stored count is exactly 29, that is, when adding
                    // this value would bring the count to 30. Any other count skips it.
                    if (count + 1L == 30L) {
                        synchronized(store) {
                            // The count is read again inside the lock, and the reduced count is
                            // based on that second read rather than on the first.
                            val currentCount = PreferenceDefaults.getOrDefault(prefs, countKey, 0L) as Long
                            // Find the smallest stored value and the set that holds it
                            var oldestKeyName = ""
                            var oldestSet: Set<String> = HashSet()
                            var oldest: String? = null
                            // The scan covers every entry whose value is a Set and keeps the
                            // smallest string by compareTo, together with its entry's key name and
                            // set. On ties, the first one found stays. For example, entries
                            // holding {b, d} and {a} yield a, the set {a} and that entry's key
                            // name.
                            for ((key, entryValue) in prefs.a()) {
                                if (entryValue is Set<*>) {
                                    val entrySet = entryValue as Set<String>
                                    for (item in entrySet) {
                                        if (oldest != null && oldest.compareTo(item) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = key.a
                                        oldest = item
                                        oldestSet = entrySet
                                    }
                                }
                            }
                            // The smallest value is removed from a copy of its set, and the copy
                            // is passed to prefs.f under a key built from the saved name by
                            // x0.c_2.r0.
                            val remaining = HashSet(oldestSet)
                            remaining.remove(oldest)
                            prefs.f(x0.c_2.r0(oldestKeyName), remaining)
                            // Worked example: a stored count of 29 gives currentCount 29, count 28
                            // after eviction, and 29 passed to prefs.e below. Without eviction, a
                            // count of 10 becomes 11.
                            count = currentCount - 1L
                            prefs.e(UsageDateStore.countKey, count)
                        }
                    }
                    val collection =
                        PreferenceDefaults.getOrDefault(prefs, setKey, HashSet<String>()) as Collection<String>
                    val set = HashSet(collection)
                    set.add(value)
                    prefs.f(setKey, set)
                    // value is added to setKey's set, the incremented count is passed on, and
                    // value becomes the last value, in that order and outside the lock.
                    prefs.e(UsageDateStore.countKey, count + 1L)
                    prefs.e(UsageDateStore.lastValueKey, value)
                }
                null
            }
            4 -> {
                val component = first as LinkViewModelComponent
                val configuration = component.configuration
                val accountManager = component.accountManagerProvider.get()
                val logger = component.loggerProvider.get()
                val navigator = component.navigator()
                val eventHandler = component.eventHandler()
                val savedStateHandle = component.savedStateHandle
                val dismissCallback = third as (Any?) -> Any?
                val backCallback = fourth as (Any?) -> Any?
                val resultCallback = second as (Any?) -> Any?
                val launchMode = component.linkLaunchMode
                // Each provider's get() is called on every invoke. The callbacks come from second
                // as result, third as dismiss and fourth as back, and are passed in constructor
                // order: result, dismiss, launch mode, back.
                LinkFlowViewModel(
                    configuration,
                    accountManager,
                    logger,
                    navigator,
                    savedStateHandle,
                    eventHandler,
                    resultCallback,
                    dismissCallback,
                    launchMode,
                    backCallback
                )
            }
            5 -> {
                val component = first as LinkViewModelComponent
                val logger = component.loggerProvider.get()
                val navigator = component.navigator()
                val errorReporter = component.errorReporterProvider.get()
                val eventHandler = component.eventHandler()
                val baseHelper =
                    component.confirmationFactoryProvider.get().create(component.linkConfiguration().confirmationMode)
                val helperNavigator = component.navigator()
                val helperEventHandler = component.eventHandler()
                val helperLaunchMode = component.linkLaunchMode
                // The base helper is created for the link configuration's confirmation mode.
                // navigator() and eventHandler() are called again for the helper rather than
                // reusing the earlier values, so whether both get one shared object depends on the
                // component.
                val confirmationHelper = ConfirmationHelper(
                    baseHelper,
                    helperNavigator,
                    helperEventHandler,
                    helperLaunchMode
                )
                // third must be a String and becomes clientSecret. fourth is passed uncast as the
                // last argument, and second is the result callback.
                val clientSecret = third as String
                val extra = fourth
                val configuration = component.configuration
                val launchMode = component.linkLaunchMode
                val resultCallback = second as (Any?) -> Any?
                LinkStepViewModel(
                    logger,
                    navigator,
                    errorReporter,
                    eventHandler,
                    configuration,
                    launchMode,
                    confirmationHelper,
                    resultCallback,
                    clientSecret,
                    extra
                )
            }
            6 -> {
                val component = first as LinkViewModelComponent
                val baseHelper =
                    component.confirmationFactoryProvider.get().create(component.linkConfiguration().confirmationMode)
                val navigator = component.navigator()
                val helperNavigator = component.navigator()
                val helperEventHandler = component.eventHandler()
                val helperLaunchMode = component.linkLaunchMode
                val confirmationHelper = ConfirmationHelper(
                    baseHelper,
                    helperNavigator,
                    helperEventHandler,
                    helperLaunchMode
                )
                // The payment method component comes from the component's dependency holder, and
                // both of its factories must be InstanceFactory values. Their instances supply the
                // configuration and launch mode used only to choose the types below. The view
                // model itself gets component.configuration and component.linkLaunchMode.
                val paymentMethodComponent = component.dependencyHolder.instance as PaymentMethodComponent
                val linkAccount = second as LinkAccount
                val factories = paymentMethodComponent.factories
                val configuration =
                    (factories.configurationFactory as InstanceFactory).instance as LinkConfiguration
                val launchMode =
                    (factories.launchModeFactory as InstanceFactory).instance as LaunchMode
                val options = PaymentMethodOptions()
                val supportedTypes = SupportedTypes.forAccount(configuration.intent, linkAccount)
                // selectedType is null unless the launch mode is a SelectionLaunchMode, and a null
                // selection allows every supported type.
                val selectedType = (launchMode as? SelectionLaunchMode)?.paymentMethodType
                // Bank account comes first, and only when the account has banking info, bank
                // account support is configured, bank_account is supported and the selection
                // allows it. Card follows when card is supported and allowed. For example, a
                // selection of Card gives only the card element. A non-selection mode with banking
                // info, support and both types gives bank account then card. No supported type
                // gives an empty list.
                options.types = buildList {
                    if (linkAccount.bankingInfo != null) {
                        val bankAccountSupport = configuration.bankAccountSupport
                        if (bankAccountSupport != null && supportedTypes.contains("bank_account") &&
                            (selectedType == null || selectedType == PaymentMethodType.BankAccount)
                        ) {
                            add(BankAccountPaymentElement(bankAccountSupport))
                        }
                    }
                    if (supportedTypes.contains("card") &&
                        (selectedType == null || selectedType == PaymentMethodType.Card)
                    ) {
                        add(PaymentMethodElement.card)
                    }
                }
                val logger = component.loggerProvider.get()
                val errorReporter = component.errorReporterProvider.get()
                val eventHandler = component.eventHandler()
                // third is the result callback and fourth the dismiss callback, the reverse of
                // case 4's use of third.
                val resultCallback = third as (Any?) -> Any?
                val dismissCallback = fourth as (Any?) -> Any?
                val componentConfiguration = component.configuration
                val componentLaunchMode = component.linkLaunchMode
                PaymentMethodViewModel(
                    componentConfiguration,
                    linkAccount,
                    navigator,
                    confirmationHelper,
                    options,
                    logger,
                    errorReporter,
                    componentLaunchMode,
                    eventHandler,
                    resultCallback,
                    dismissCallback
                )
            }
            7 -> {
                val paymentScreen = p as F.i_2
                val screenContent = second
                val headerContent =
                    ComposableContent(screenContent, 22)
                // Cases 7 and the fallback share one layout: a header from second, then
                // StatefulContent built from third, second, first and fourth. They differ only in
                // the numbers passed and in which loading item is used.
                F.i_2.b(paymentScreen, null, c0.b_2(1679613299, headerContent, true), 3)

                val state = fourth
                val focusTarget = third
                val loadState = first as LoadState

                val individualPaymentMethodComposableProvider =
                    StatefulContent(
                        focusTarget,
                        screenContent,
                        loadState,
                        state,
                        4
                    )
                F.i_2.b(
                    paymentScreen,
                    null,
                    c0.b_2(1180786524, individualPaymentMethodComposableProvider, true),
                    3
                )
                // The loading item is added after the content only while loadState is Loading. Any
                // other state adds nothing more.
                if (loadState is Loading) {
                    F.i_2.b(paymentScreen, null, VerificationListItems.loadingItem, 3)
                }
                Unit
            }
            else -> {
                val paymentScreen = p as F.i_2
                val screenContent = second
                val headerContent =
                    ComposableContent(screenContent, 23)
                F.i_2.b(paymentScreen, null, c0.b_2(-1279854810, headerContent, true), 3)

                val state = fourth
                val focusTarget = third
                val loadState = first as LoadState

                val individualPaymentMethodComposableProvider =
                    StatefulContent(
                        focusTarget,
                        screenContent,
                        loadState,
                        state,
                        5
                    )
                F.i_2.b(
                    paymentScreen,
                    null,
                    c0.b_2(601289103, individualPaymentMethodComposableProvider, true),
                    3
                )
                if (loadState is Loading) {
                    // This is the same rule as case 7, but it uses the wallet list's loading item
                    // instead of the verification one.
                    F.i_2.b(paymentScreen, null, WalletListItems.loadingItem, 3)
                }
                Unit
            }
        }
    }
}
