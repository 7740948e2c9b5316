/*
 * Runs one of many small UI, analytics and payment actions, chosen by `op` when the object is
 * invoked. Each branch casts `first`, `second` and the call argument to the types it expects, so a
 * mismatch between `op` and the captured values fails with a ClassCastException. Some branches
 * have only side effects, such as launching coroutines, sending events, queuing analytics
 * requests, toggling state or opening a page, and these return Unit. Other branches return a
 * value: a decoded body or Result, a DisposeHandle after registering an observer, a launched Job,
 * a host object, or a copied state.
 */
package app.flow

import accounts.AccountLaunch
import accounts.AccountModel
import accounts.AccountPayload
import accounts.AccountSelection
import accounts.AccountState
import analytics.AnalyticsRequester
import analytics.PaymentController
import android.content.Context
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.j0_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import callbacks.ResultCallback
import challenge.ChallengeResult
import challengeflow.ChallengeLaunch
import codec.MethodCodec
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import composition.ComposableContent
import consent.ChooseAction
import consent.ClearSelection
import consent.ConfirmSave
import consent.MarkDefault
import consent.SaveCardData
import consent.SaveCardState
import consent.SelectAccount
import effects.DisposeHandle
import environment.EnvironmentMapper
import app.payment.ui.CheckboxFieldController
import fields.ToggleController
import googlepay.GooglePayConfig
import googlepay.GooglePayFlow
import handlers.HandlerHolder
import hostconfig.HostConfig
import hosting.DirectHost
import hosting.ResultLauncherHost
import hosts.HostRef
import dagger.internal.Provider
import json.JsonTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launcher.CheckoutArgs
import launcher.ResultFailure
import launcher.ResultHandler
import launcher.ResultNone
import launcher.StoredArgs
import launchers.LauncherState
import lazy.LazyScope
import linkscreen.ScreenLambda
import linkscreen.ScreenLambdaItem
import linkui.ScreenHandle
import linkui.SelectionInfo
import linkui.StateSnapshot
import listcontent.ListContent
import listeners.ObserverRef
import locks.ErrorHandler
import logging.Loggers
import model.LoadResult
import model.PaymentDetails
import model.PaymentMethodInfo
import model.PaymentMethodModel
import model.PaymentMethodTypes
import model.ProductParams
import model.SetupIntentHolder
import navhost.LifecycleHolder
import navhost.NavigationHost
import network.NetworkHolder
import org.json.JSONObject
import parsers.ModelJsonParser
import paymentlog.PaymentLogger
import payments.ButtonState
import payments.EventSink
import payments.ItemContentType
import payments.RemovalContext
import payments.RemoveRequest
import payments.SetupResult
import platform.StateObserver
import platform.UrlLauncher
import providers.ContextProvider
import recollection.PaymentSheetSink
import recollection.RecollectionArgs
import recollection.RecollectionData
import removal.RemoveState
import reporting.AnalyticsReporter
import requests.DefaultRequestExecutor
import responses.ResponseHolder
import responses.ResponseWrapper
import results.BodyResult
import results.ErrorWrapper
import results.ValueResult
import androidx.compose.runtime.MutableFloatState
import runtime.ViewModelRef
import savedcards.PaymentMethodModelHolder
import savedcards.PaymentMethodResult
import screenstate.ScreenState
import screenstate.StateKind
import screenstate.StateScope
import serializer.ContentType
import session.SaveCardResult
import support.ReportSupport
import tasks.ValueTask

// One callback class shared by several call sites; `op` picks the behaviour and
// `first`/`second` hold the values that call site captured.
class ActionDispatcher(
    val op: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Dispatches on `op`. Values 0 through 28 have their own branches, and any other value falls
     * into the final `else`.
     */
    override fun invoke(param1: Any?): Any? {
        when (op) {
            0 -> {
                // The ProgressUpdater body gets the float state and runs in the captured scope,
                // and invoke returns without waiting for it.
                val state = second as MutableFloatState
                (first as CoroutineScope).launch(block = ProgressUpdater(state, null))
                return Unit
            }
            1 -> {
                val target = param1 as RemoveState
                // The removal key is read from the ref's current value on each call, so later
                // changes to that value reach the next request.
                val key = ((second as ViewModelRef).value as RemovalContext).key
                val request = RemoveRequest(target, key)
                val eventSink = first as EventSink
                eventSink.send(request)
                return Unit
            }
            2 -> {
                // A null button makes this branch a no-op. When the button is present it receives
                // the ref's current ButtonState.
                val p = (first as ViewModelRef).value as PrimaryButton?
                if (p != null) {
                    val buttonState = (second as ViewModelRef).value as ButtonState
                    p.d(buttonState)
                }
                return Unit
            }
            3 -> {
                val state = param1 as SaveCardState
                val text = first as String
                val data = second as SaveCardData
                val config = data.config
                val dispatcher = data.dispatcher
                // The primary marker is tested first, so text containing both markers takes the
                // primary path. The ordinal of the value derived from `config` then picks one of
                // three launches. Ordinals 0 and 2 run on `data.dispatcher`, while ordinal 1 keeps
                // the scope's default context.
                if (text.contains(state.primaryMarker)) {
                    when (j0_2.S(config).ordinal) {
                        0 -> data.viewModelScope.launch(dispatcher, block = ChooseAction(data, false, null))
                        1 -> data.viewModelScope.launch(block = SelectAccount(data, text, null))
                        2 -> data.viewModelScope.launch(dispatcher, block = MarkDefault(data, false, null))
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (text.contains(state.secondaryMarker)) {
                    when (j0_2.S(config).ordinal) {
                        // Ordinals 0 and 2 mirror the primary path but pass true instead of false.
                        // Ordinal 1 clears the selection instead of selecting the account.
                        0 -> data.viewModelScope.launch(dispatcher, block = ChooseAction(data, true, null))
                        1 -> data.viewModelScope.launch(block = ClearSelection(data, null))
                        2 -> data.viewModelScope.launch(dispatcher, block = MarkDefault(data, true, null))
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Text matching neither marker is handed whole to ConfirmSave.
                    data.viewModelScope.launch(block = ConfirmSave(data, text, null))
                }
                return Unit
            }
            4 -> {
                val controller = first as PaymentController
                val params = second as ProductParams
                val cardType = PaymentMethodTypes.card
                val analytics = controller.analytics
                // The source type is fixed to "card" here, whatever the params hold. Only the
                // usage tokens come from `params`.
                val request = analytics.createRequest(
                    event = PaymentAnalyticsEvent.PaymentMethodUpdate,
                    productUsageTokens = params.productUsageTokens,
                    sourceType = "card"
                )
                controller.analyticsExecutor.executeAsync(request)
                return Unit
            }
            5 -> {
                val result = param1 as Result<*>
                val controller = first as PaymentController
                val analytics = controller.analytics
                val paymentMethodInfo = (second as SetupIntentHolder).paymentMethodInfo
                // With no payment method info the source type is null. The error message is
                // derived from `result` by the controller, so success and failure are logged as
                // the same event.
                val paymentMethod = if (paymentMethodInfo != null) paymentMethodInfo.code else null
                val errorMessage = controller.errorMessage(result)
                val request = analytics.createRequest(
                    event = PaymentAnalyticsEvent.SetupIntentConfirm,
                    sourceType = paymentMethod,
                    errorMessage = errorMessage
                )
                controller.analyticsExecutor.executeAsync(request)
                return Unit
            }
            6 -> {
                val controller = first as PaymentController
                val analytics = controller.analytics
                val info = second as PaymentMethodInfo
                val paymentMethod = info.code
                val productUsage = info.productUsage()
                val request = analytics.createRequest(
                    event = PaymentAnalyticsEvent.PaymentMethodCreate,
                    productUsageTokens = productUsage,
                    sourceType = paymentMethod
                )
                controller.analyticsExecutor.executeAsync(request)
                return Unit
            }
            7 -> {
                val result = param1 as Result<*>
                val details = first as PaymentDetails
                val info = details.paymentMethodInfo
                val code = info?.code
                // The info code wins only if both info and code are non-null. Otherwise the source
                // type is used when it is in the listed set, any other source type becomes
                // "unknown", and a missing source gives null. For example, no info with source
                // type "ideal" gives "ideal", and "klarna" gives "unknown".
                val pmt = if (info != null && code != null) {
                    code
                } else {
                    val source = details.source
                    if (source != null) {
                        val cardVal = source.type
                        val isWanted2 = cardVal == "bancontact" || cardVal == "alipay" || cardVal == "sofort" || cardVal == "three_d_secure" || cardVal == "wechat" || cardVal == "eps" || cardVal == "p24" || cardVal == "card" || cardVal == "giropay" || cardVal == "ideal" || cardVal == "multibanco" || cardVal == "sepa_debit"
                        if (isWanted2) {
                            cardVal
                        } else "unknown"
                    } else {
                        null
                    }
                }
                val controller = second as PaymentController
                val analytics = controller.analytics
                val errorMessage = controller.errorMessage(result)
                val request = analytics.createRequest(
                    event = PaymentAnalyticsEvent.PaymentIntentConfirm,
                    sourceType = pmt,
                    errorMessage = errorMessage
                )
                controller.analyticsExecutor.executeAsync(request)
                return Unit
            }
            8 -> {
                val holder = first as NetworkHolder
                val contentType = second as ContentType
                val body = param1 as String
                // Failures from the format cast or from decoding are returned as Result.failure
                // rather than thrown. The casts of the holder, content type and body happen before
                // the try and can still throw.
                return try {
                    val transport = holder.format as JsonTransport
                    Result.success(transport.decode(contentType, body))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            9 -> {
                val parcelable = param1 as Parcelable
                val handler = first as ResultHandler
                val savedState = handler.savedState
                val argsKey = handler.argsKey
                // The stored args are looked up under the handler's key, and processing runs only
                // when they are present.
                val args = savedState.b(argsKey) as StoredArgs?
                val result = if (args != null) {
                    savedState.e(null, argsKey)
                    val checkoutArgs = args.checkoutArgs
                    val option = args.option
                    handler.processor.process(args.mode, checkoutArgs, option, parcelable)
                } else {
                    // Without stored args a ResultFailure wrapping this exception is built
                    // instead. The callback is invoked exactly once on either path.
                    val e = IllegalStateException("Arguments should have been initialized before handling result!")
                    val reportable = ReportSupport.toReportable(e)
                    ResultFailure(e, reportable, ResultNone)
                }
                val callback = second as ResultCallback
                callback.invoke(result)
                return Unit
            }
            10 -> {
                val state = second as ViewModelRef
                val observer = StateObserver(state, 1)
                val entry = first as LifecycleHolder
                entry.lifecycle.addObserver(observer)
                // The observer is attached to the entry's lifecycle, and the returned handle is
                // built from that same entry and observer.
                return DisposeHandle(6, entry, observer)
            }
            11 -> {
                val data = param1 as RecollectionData
                val args = second as CheckoutArgs
                val appearance = args.appearance
                val flagged = args.configuration.isFlagged()
                val sink = first as PaymentSheetSink
                val label = data.label
                // A null label is passed as an empty string, and the fourth argument is the
                // inverse of the configuration flag. For example, a flagged configuration passes
                // false.
                val str = label ?: ""
                val w2 = !flagged
                val details = data.cardDetails
                val recollectionArgs = RecollectionArgs(str, details, appearance, w2)
                sink.launcher.launch(recollectionArgs, null)
                return Unit
            }
            12 -> {
                val body = param1 as String
                val methodCodec = first as MethodCodec
                // Unlike op 8, decoding errors here propagate to the caller.
                return methodCodec.format.decode(second as ContentType, body)
            }
            13 -> {
                var content: Any? = null
                // Content is extracted only when `second` is non-null and the response has a body.
                // Otherwise the wrapped lambda receives a BodyResult holding null.
                if (second as ResponseHolder? != null) {
                    val body = (param1 as ResponseWrapper).body
                    if (body != null) {
                        content = body.content()
                    }
                }
                val bodyResult = BodyResult(content)
                @Suppress("UNCHECKED_CAST")
                val originalLambda = first as (Any?, Any?) -> Any?
                return originalLambda.invoke(param1, bodyResult)
            }
            14 -> {
                // Wraps the captured value and forwards it with the call argument to the
                // two-argument lambda held in `first`.
                val valueResult = ValueResult(second)
                @Suppress("UNCHECKED_CAST")
                val originalLambda = first as (Any?, Any?) -> Any?
                return originalLambda.invoke(param1, valueResult)
            }
            15 -> {
                // Wraps the captured throwable in an ErrorWrapper and forwards it with the call
                // argument to the lambda in `first`.
                val th = second as Throwable
                val fallbackCall = ErrorWrapper(th)
                @Suppress("UNCHECKED_CAST")
                val originalLambda = first as (Any?, Any?) -> Any?
                return originalLambda.invoke(param1, fallbackCall)
            }
            16 -> {
                val state = second as ViewModelRef
                val defaultObserver = ObserverRef(state)
                val host = first as NavigationHost
                host.listeners.add(defaultObserver)
                val backQueue = host.backQueue
                // When the back queue already has entries, the new listener is told about the
                // current top destination at once rather than waiting for the next change. With an
                // empty queue it is only notified later.
                if (!backQueue.isEmpty()) {
                    val last = backQueue.last()
                    val destination = last.destination
                    last.arguments()
                    defaultObserver.onChanged(host, destination)
                }
                return DisposeHandle(7, host, defaultObserver)
            }
            17 -> {
                val scope = param1 as LazyScope
                @Suppress("UNCHECKED_CAST")
                val oneArgCallback = first as (Any?) -> Any?
                oneArgCallback.invoke(scope)
                // The caller's content is emitted first. The footer item is appended after it only
                // when no composable was captured in `second`.
                if (second as ComposableContent? == null) {
                    scope.item(content = ListContent.footer)
                }
                return Unit
            }
            18 -> {
                val holder = first as HandlerHolder
                val handler = holder.handler
                val task = second as ValueTask
                // Cancels any pending posts of this task on the handler. Posts that have already
                // run are unaffected.
                handler.removeCallbacks(task)
                return Unit
            }
            19 -> {
                val config = second as GooglePayConfig
                // Builds the launcher flow together with its analytics reporter. The reporter uses
                // a request executor on Dispatchers.IO with a silent logger and a requester bound
                // to the application context. It tags requests with the fixed product usage name,
                // and the new flow is returned.
                val environment = EnvironmentMapper.toEnvironment(config.environment)
                val productUsage = setOf("GooglePayPaymentMethodLauncher")
                val context = first as Context
                val appContext = context.applicationContext
                val logger = Loggers.silent
                val ioCtx = Dispatchers.IO
                j0_2.G(ioCtx)
                val delegate = DefaultRequestExecutor(logger, ioCtx)
                val requester = AnalyticsRequester(appContext, ContextProvider(appContext, 3), productUsage)
                val reporter = AnalyticsReporter(delegate, requester)
                val isEnabled = config.isEnabled
                val isEmailRequired = config.isEmailRequired
                val launcherConfig = config.launcherConfig
                return GooglePayFlow(
                    context, launcherConfig, environment, isEnabled, isEmailRequired,
                    analyticsReporter = reporter
                )
            }
            20 -> {
                val scope = param1 as StateScope
                val status = StateKind.NONE
                val kind = scope.config
                val template = j0_2.S(kind)
                val section = kind.sectionState()
                val layout = kind.layoutState()
                val snapshot = second as StateSnapshot
                val screen = ScreenState(template, section, snapshot, layout)
                // The incoming scope is not modified. A copy is returned with status NONE and a
                // ScreenState built from the config and the captured snapshot.
                return scope.copy(status = status, screen = screen)
            }
            21 -> {
                // The new value is the negation of the ref's value, not of the controller's. For
                // example, a ref holding true sets `checked` to false.
                val newValue = !((second as ViewModelRef).value as Boolean)
                val controller = first as CheckboxFieldController
                controller.checked.value = newValue
                return Unit
            }
            22 -> {
                // Same negation as op 21, applied to the toggle's `enabled` state.
                val newValue = !((second as ViewModelRef).value as Boolean)
                val controller = first as ToggleController
                controller.enabled.value = newValue
                return Unit
            }
            23 -> {
                val loadResult = param1 as LoadResult
                val saved = second as SaveCardResult
                val rawJson = saved.json
                val logger = first as PaymentLogger

                // Invalid JSON or a parser exception is logged and yields a null model. A
                // PaymentMethodResult is still returned, with a null holder.
                val model: PaymentMethodModel? = try {
                    val paymentMethodJson = JSONObject(rawJson)
                    ModelJsonParser(0).parse(paymentMethodJson)
                } catch (e: Exception) {
                    logger.logger.error("Failed to parse PaymentMethod", e)
                    null
                }
                val holderModel = if (model != null) {
                    PaymentMethodModelHolder(model, saved.displayName, saved.details, saved.isSelected)
                } else null
                return PaymentMethodResult(loadResult, null, holderModel)
            }
            24 -> {
                val handler = first as ErrorHandler
                handler.release(null)
                return Unit
            }
            25 -> {
                val state = param1 as AccountState
                val payload = state.payload.get() as AccountPayload?
                val selected = first as AccountModel
                if (payload != null) {
                    // Selection mode ordinal 0 replaces the selection with only the clicked id.
                    // Ordinal 1 toggles the id: with {a, b} selected, clicking b gives {a} and
                    // clicking c gives {a, b, c}.
                    val ordinal = payload.selectionMode.ordinal
                    val selection = second as SelectionInfo
                    val set = state.selectedIds
                    val res = when (ordinal) {
                        0 -> {
                            setOf(selection.id)
                        }
                        1 -> {
                            val containsAccountId = set.contains(selection.id)
                            if (containsAccountId) {
                                set - selection.id
                            } else {
                                set + selection.id
                            }
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }

                    selected.setState(AccountSelection(res, 0))

                    val lifecycleScope = selected.viewModelScope
                    val autoSubmit = payload.autoSubmit
                    // The coroutine receives both the new set and the previous one, plus the
                    // payload's autoSubmit setting.
                    lifecycleScope.launch(block = AccountLaunch(res, set, selected, autoSubmit, null))
                } else {
                    // Without a payload the click is only logged. The selection state is left
                    // unchanged and nothing is launched.
                    selected.logger.error("account clicked without available payload.", null)
                }
                return Unit
            }
            26 -> {
                val challengeResult = param1 as ChallengeResult
                val activity = first as Stripe3ds2TransactionActivity
                val lifecycleScope = activity.lifecycleScope
                val challenge = second as SetupResult
                val challengeLaunch = ChallengeLaunch(activity, challengeResult, challenge, null)
                // Returns the Job launched in the activity's lifecycleScope, so the challenge work
                // is cancelled if that lifecycle is destroyed.
                return lifecycleScope.launch(block = challengeLaunch)
            }
            27 -> {
                val host = param1 as HostRef
                // The provider is queried on every call, so a result launcher registered later is
                // still seen.
                val launcherState = (first as Provider<*>).get() as LauncherState
                val resultLauncher = launcherState.resultLauncher
                // An available result launcher takes precedence. Otherwise a DirectHost is built
                // from the passed host and the captured config.
                return if (resultLauncher != null) {
                    ResultLauncherHost(resultLauncher)
                } else {
                    DirectHost(host, second as HostConfig)
                }
            }
            28 -> {
                val scope = param1 as LazyScope
                val screen = first as ScreenHandle
                val card = ScreenLambda(screen, 0)
                // A single header item goes ahead of the list rows.
                scope.item(content = ComposableContent(-1236118734, card, true))

                val items = screen.state.items
                val itemCount = items.size
                val contentType = ItemContentType(3, items)
                @Suppress("UNCHECKED_CAST")
                val itemCallback = second as (Any?) -> Any?
                val screenLambdaItem = ScreenLambdaItem(0, itemCallback, items)
                val itemContent = ComposableContent(-632812321, screenLambdaItem, true)
                // One row per entry in the screen's items. Each row is rendered through
                // ScreenLambdaItem with the captured callback and shares a content type built over
                // the same items.
                scope.items(itemCount, null, contentType, itemContent)
                return Unit
            }
            else -> {
                // Every `op` without its own branch opens the fixed support contact page through
                // the captured launcher.
                val launcher = first as UrlLauncher
                launcher.open("https://support.link.co/contact/email?skipVerification=true")
                return Unit
            }
        }
    }
}
