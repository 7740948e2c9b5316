/*
 * Turns a stored receiver and a fixed kind number into one no-argument action. Each branch casts
 * the receiver to the type it expects and calls into it. The actions forward UI events to
 * handlers, finish activities with a result, set up content capture or clear focus on a view, and
 * drive pane, Link and account-picker screens. Nothing is shared between calls except the receiver
 * and kind given at construction, so a kind paired with the wrong receiver type fails with a
 * ClassCastException when invoked.
 */
package app.paymentmethod.remove

import accountpicker.AccountPayload
import accountpicker.AccountPickerState
import accountpicker.AccountPickerViewModel
import accountpicker.AccountSelectionCoroutine
import analytics.EventMetadata
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import backnav.BackDispatcher
import callbacks.NoArgCallback
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.paymentelement.embedded.form.FormActivity
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import consent.ConsentViewModel
import contentcapture.ContentCaptureApi29
import contentcapture.ContentCaptureApi30
import contentcapture.ContentCaptureSessionWrapper
import destinations.DataAccessDestination
import destinations.Destinations
import destinations.ManualEntryDestination
import embedded.CloseAction
import embedded.SelectionCleanupHandler
import embedded.SheetNavigator
import flow.MutableFlowState
import formresult.CompletedResult
import formresult.DismissedResult
import helpers.SharedHelpers
import interactor.SheetInteractor
import kotlin.jvm.internal.FunctionReferenceImpl
import launcher.CoroutineLauncher
import link.LaunchAction
import link.LinkLaunchCoroutine
import link.LinkScreenType
import link.LinkViewModel
import link.ScreenEvent
import link.ScreenHolder
import link.VerificationScreen
import navigation.NavigationHelpers
import panes.ConfirmCoroutine
import panes.PaneViewModel
import panes.SkipCoroutine
import panestate.PaneState
import paymentevents.PaymentEventHandler
import platform.ComposeHostView
import routes.HomeRoute
import selection.SelectionSnapshot
import selection.SelectionStore

/**
 * The kind is fixed when the object is built and picks the branch on every call. The other
 * constructor arguments go to FunctionReferenceImpl, which supplies the receiver that each branch
 * casts. Negative kinds also fall into the last branch.
 */
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), NoArgCallback {
    /**
     * Every branch returns Unit except 6, which returns a capture session wrapper or
     * null, and 8, which returns fetchFocusRect's result. Any kind above 28 falls into the last
     * branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            (receiver as PaymentEventHandler).onPrimaryAction()
            Unit
        }
        1 -> run {
            (receiver as SheetInteractor).close()
            Unit
        }
        2 -> run {
            (receiver as PaymentEventHandler).onSecondaryAction()
            Unit
        }
        3 -> run {
            (receiver as SepaMandateActivity).finish()
            Unit
        }
        4 -> run {
            // Rebuilds the snapshot from the store's own items, selected, query and enabled
            // values. Only the fifth argument is replaced, with 0.
            val it = receiver as SelectionStore
            it.update(SelectionSnapshot(it.items, it.selected, it.query, it.enabled, 0))
            Unit
        }
        5 -> run {
            (receiver as app.payment.customer.SavedPaymentMethodMutator).toggleEditing()
            Unit
        }
        // Stays null unless a session is found, so the branch returns null on SDK levels below 29
        // or when the view has no session.
        6 -> run {
            val it = receiver as View
            var captureSession: ContentCaptureSessionWrapper? = null
            val sdkInt = Build.VERSION.SDK_INT
            // On SDK 30 and above both blocks run. On 29 only the session lookup runs, and below
            // 29 neither runs.
            if (sdkInt >= 30) {
                ContentCaptureApi30.setImportantForContentCapture(it, 1)
            }
            if (sdkInt >= 29) {
                val session = ContentCaptureApi29.getContentCaptureSession(it)
                if (session != null) {
                    captureSession = ContentCaptureSessionWrapper(session, it)
                }
            }
            captureSession
        }
        7 -> run {
            val it = receiver as ComposeHostView
            // hasFocus also covers a focused descendant, so focus is cleared whether the view
            // itself or a child holds it. When nothing is focused the call is skipped.
            if (it.isFocused || it.hasFocus()) {
                it.clearFocus()
            }
            Unit
        }
        // Returns fetchFocusRect's value directly instead of Unit.
        8 -> (receiver as ComposeHostView).fetchFocusRect()
        9 -> run {
            val it = receiver as PaneViewModel
            // The pane and the state are both read once, before deciding, so the launched
            // coroutines get the pane as it was at the moment of the call.
            val pane = it.currentPane.getValue() as Pane?
            val state = (it.uiState.flow as MutableFlowState).getValue() as PaneState
            val error = state.error
            // An error takes priority: it is handled even when the state is also ready. Readiness
            // chooses between confirming and skipping only when there is no error.
            if (error != null) {
                it.handleError(error)
            } else if (state.isReady) {
                // The confirm coroutine is launched first, and completeStep is then called in the
                // same branch. The skip path below does not call completeStep.
                CoroutineLauncher.launch(it.viewModelScope, null, ConfirmCoroutine(it, pane, null), 3)
                PaneViewModel.completeStep(it, null, null, 1)
            } else {
                CoroutineLauncher.launch(it.viewModelScope, null, SkipCoroutine(it, pane, null), 3)
            }
            Unit
        }
        10 -> run {
            (receiver as PaneViewModel).onAcceptChanged(true)
            Unit
        }
        11 -> run {
            (receiver as PaneViewModel).onAcceptChanged(false)
            Unit
        }
        12 -> run {
            val it = receiver as PaneViewModel
            PaneViewModel.completeStep(it, null, null, 1)
            Unit
        }
        // Kinds 13 and 14 run the same steps. Both pass the dismissed result to t before finishing
        // the activity.
        13 -> run {
            val it = receiver as FormActivity
            it.t(DismissedResult.INSTANCE)
            it.finish()
            Unit
        }
        14 -> run {
            val it = receiver as FormActivity
            it.t(DismissedResult.INSTANCE)
            it.finish()
            Unit
        }
        15 -> run {
            val it = receiver as FormActivity
            // Same order as the dismissed kinds, but with a completed result.
            it.t(CompletedResult(null, true))
            it.finish()
            Unit
        }
        16 -> run {
            (receiver as SheetInteractor).close()
            Unit
        }
        17 -> run {
            val it = receiver as SelectionCleanupHandler
            // The sheet is closed only when the loader returns an empty list. Any remaining
            // payment method leaves it open.
            if ((it.state.paymentMethods.loader.invoke() as List<*>).isEmpty()) {
                (it.navigatorProvider.get() as SheetNavigator).perform(CloseAction(false))
            }
            Unit
        }
        18 -> run {
            val it = receiver as ConsentViewModel
            ConsentViewModel.navigate(it, HomeRoute.INSTANCE, 6)
            Unit
        }
        19 -> run {
            val it = receiver as LinkViewModel
            CoroutineLauncher.launch(it.viewModelScope, null, LinkLaunchCoroutine(it, null), 3)
            Unit
        }
        20 -> run {
            val it = receiver as LinkViewModel
            // The saved flag is cleared first on both paths. On the verification screen an event
            // is emitted and the DEFAULT holder is written straight into the screen flow; on any
            // other screen the move goes through moveTo.
            it.savedState.set(false, "use_link_configuration_customer_info")
            if (it.screen.getValue() is VerificationScreen) {
                val event = ScreenEvent(null, null)
                it.events.emit(event)
                val holder = ScreenHolder(LinkScreenType.DEFAULT)
                val flow = it.screenFlow
                flow.updateState(null, holder)
            } else {
                LinkViewModel.moveTo(it, LinkScreenType.DEFAULT, true)
            }
            Unit
        }
        21 -> run {
            val it = receiver as LinkViewModel
            it.dispatch(LaunchAction(SharedHelpers.toLaunchArgs(it.configuration)))
            Unit
        }
        22 -> run {
            val it = receiver as LinkViewModel
            // Kinds 22 and 24 are identical. Kind 23 is kind 21 gated on the same eligibility
            // check.
            if (it.eligibility.current().enabled) {
                it.dismissHandler.dismiss()
            }
            Unit
        }
        23 -> run {
            val it = receiver as LinkViewModel
            if (it.eligibility.current().enabled) {
                it.dispatch(LaunchAction(SharedHelpers.toLaunchArgs(it.configuration)))
            }
            Unit
        }
        24 -> run {
            val it = receiver as LinkViewModel
            if (it.eligibility.current().enabled) {
                it.dismissHandler.dismiss()
            }
            Unit
        }
        25 -> run {
            (receiver as BackDispatcher).onBackPressed()
            Unit
        }
        26 -> run {
            (receiver as BackDispatcher).onBackPressed()
            Unit
        }
        27 -> run {
            val it = receiver as AccountPickerViewModel
            // The selection coroutine is launched before the payload check, so it starts whether
            // or not the accounts are then submitted.
            CoroutineLauncher.launch(it.viewModelScope, null, AccountSelectionCoroutine(it, null), 3)
            EventMetadata(null, null, null, 7)
            val state = (it.stateHolder.flow as MutableFlowState).getValue() as AccountPickerState
            // selectedIds are submitted only when a payload is present. Otherwise the click is
            // logged as an error and nothing is submitted.
            if ((state.payload.value() as AccountPayload?) != null) {
                it.submitAccounts(state.selectedIds, false)
            } else {
                it.logger.error("account clicked without available payload.", null)
            }
            Unit
        }
        28 -> run {
            val it = receiver as AccountPickerViewModel
            // Kind 28 navigates to the manual entry destination. The last branch uses the data
            // access destination. Both routes are built with the same PANE constant.
            val route = Destinations.route(ManualEntryDestination.INSTANCE, AccountPickerViewModel.PANE)
            NavigationHelpers.navigate(it.navigationManager, route, null, 6)
            Unit
        }
        else -> run {
            val it = receiver as AccountPickerViewModel
            val route = Destinations.route(DataAccessDestination.INSTANCE, AccountPickerViewModel.PANE)
            NavigationHelpers.navigate(it.navigationManager, route, null, 6)
            Unit
        }
    }
}
