/*
 * Runs a payment method removal as a coroutine block. It emits the default message and then
 * Removing before calling removeAction. Afterwards it emits Idle, followed by either an error
 * message or the default message.
 */
package app.paymentmethod.remove

import app.core.errorMessageFor
import kotlinx.coroutines.CoroutineScope

class RemovePaymentMethodJob(
    private val owner: PaymentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.state
        val result = owner.result
        result.emit(owner.defaultMessage())
        state.emit(RemoveStatus.Removing)
        // The remove action reports a failure by returning it, null on success.
        val error = owner.removeAction(owner.arguments.paymentMethod)
        state.emit(RemoveStatus.Idle)
        result.emit(if (error != null) errorMessageFor(error) else owner.defaultMessage())
    }
}
