// Stand-in for the coroutine step that hands a challenge result to the transaction activity.
package challengeflow

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import kotlinx.coroutines.CoroutineScope

class ChallengeLaunch(
    @JvmField val activity: Stripe3ds2TransactionActivity,
    @JvmField val result: challenge.ChallengeResult,
    @JvmField val setup: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.t(result, setup)
}
