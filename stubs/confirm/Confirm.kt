// Stand-in for the payment confirmation results.
package confirm

import com.stripe.android.model.StripeIntent

sealed interface ConfirmResult

class ConfirmCompleted(@JvmField val outcome: Outcome) : ConfirmResult {
    class Outcome(@JvmField val intent: StripeIntent)
}

object ConfirmCanceled : ConfirmResult

class ConfirmFailed(@JvmField val error: Throwable) : ConfirmResult
