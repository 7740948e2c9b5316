/*
 * Dispatches a two-argument callback by kind. Each branch casts the receiver and both arguments to
 * the types that branch expects. Depending on the kind, the call reports a field edit or a
 * checkbox toggle, requests focus, formats two strings, or starts payment method creation in
 * suspend style with a Continuation argument. It can also decide whether a list item can be
 * selected, or start an institution selection.
 */
package app.paymentmethod.remove

import callbacks.ComposableLambda2
import checkbox.CheckboxItem
import kotlin.coroutines.Continuation
import fields.FieldKey
import focus.FocusDirectionValue
import format.TextFormatter
import geometry.BoundsRect
import institutionpicker.InstitutionPickerViewModel
import institutionpicker.SelectInstitutionCoroutine
import institutions.Institution
import interactor.FieldChangeHandler
import interactor.SheetInteractor
import interactor.ToggleHandler
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import items.ItemList
import kotlin.jvm.internal.FunctionReferenceImpl
import panes.ExecuteHelpers
import paymentmethods.PaymentMethodParams
import platform.ComposeHostView
import repository.PaymentRepository
import tracking.SelectionTracker

/**
 * Two-argument callback that dispatches on kind. Kinds 0, 1, 2 and 7 forward field changes, and 4
 * and 5 format text. Branches that only cause side effects return Unit.
 */
class ReceiverInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ComposableLambda2 {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 1, 2 and 7 are identical. The field key may be null, but the value is
                // cast to a non-null String, so a null value throws.
                val field = p0 as FieldKey?
                val value = p1 as String
                (receiver as FieldChangeHandler).onFieldChanged(field, value)
                return Unit
            }
            1 -> {
                val field = p0 as FieldKey?
                val value = p1 as String
                (receiver as FieldChangeHandler).onFieldChanged(field, value)
                return Unit
            }
            2 -> {
                val field = p0 as FieldKey?
                val value = p1 as String
                (receiver as FieldChangeHandler).onFieldChanged(field, value)
                return Unit
            }
            // Returns requestFocusForOwner's result directly.
            3 -> {
                val direction = p0 as FocusDirectionValue?
                val rect = p1 as BoundsRect?
                return ComposeHostView.requestFocusForOwner(receiver as ComposeHostView, direction, rect)
            }
            4 -> {
                val first = p0 as String?
                val second = p1 as String?
                return TextFormatter.format(first, second)
            }
            5 -> {
                val first = p0 as String?
                val second = p1 as String?
                return TextFormatter.format(first, second)
            }
            // Returns the repository's result as is, including COROUTINE_SUSPENDED, with no Result
            // wrapper.
            6 -> {
                val params = p0 as PaymentMethodParams?
                val continuation = p1 as Continuation<*>?
                return PaymentRepository.createPaymentMethod(receiver as PaymentRepository, params, continuation)
            }
            7 -> {
                val field = p0 as FieldKey?
                val value = p1 as String
                (receiver as FieldChangeHandler).onFieldChanged(field, value)
                return Unit
            }
            8 -> {
                // Unlike kind 6, a completed result is boxed in Result. COROUTINE_SUSPENDED
                // must pass through unboxed so the caller can tell the call suspended.
                val params = p0 as PaymentMethodParams?
                val continuation = p1 as Continuation<*>?
                val result = (receiver as SheetInteractor).createPaymentMethod(params, continuation)
                // Wrap the result unless the call suspended
                return if (result !== COROUTINE_SUSPENDED) Result.success(result) else result
            }
            9 -> {
                val items = p0 as ItemList
                val index = (p1 as Number).toInt()
                val tracker = receiver as SelectionTracker
                // The && short-circuits, so itemAt is never called for a placeholder index. For
                // example, a placeholder gives false without touching the item.
                val selectable = !items.isPlaceholder(index) && items.itemAt(index).isSelectable()
                // The same value is stored on the tracker and returned to the caller.
                tracker.canSelect = selectable
                return selectable
            }
            10 -> {
                val institution = p0 as Institution
                val selected = p1 as Boolean
                val viewModel = receiver as InstitutionPickerViewModel
                // The coroutine carries the selected flag and the institution. A CapturedLambda
                // over the same institution is passed alongside it.
                ExecuteHelpers.execute(
                    viewModel,
                    SelectInstitutionCoroutine(viewModel, selected, institution, null),
                    CapturedLambda(institution, 20),
                )
                return Unit
            }
            else -> {
                // Kind 11, every higher kind and every negative kind reach this branch. The
                // checked flag is cast to a non-null Boolean.
                val item = p0 as CheckboxItem?
                val checked = p1 as Boolean
                (receiver as ToggleHandler).onToggle(item, checked)
                return Unit
            }
        }
    }
}
