/*
 * Logs one customer analytics event per call and ignores the argument it receives. The index given
 * at construction picks the event type. That event is built by D8.b_2.c from repository.h and the
 * product usage tokens, then passed to repository.f_3.a.
 */
package app.payment.di

import com.stripe.android.networking.PaymentAnalyticsEvent

public class CustomerAnalyticsLogger(
    @JvmField val repository: D8.a0_2,
    @JvmField val productUsageTokens: Set<*>,
    @JvmField val index: Int
) : Hb.c_2 {
    override fun invoke(value: Any?): Any {
        // Indexes 0 and 1 both send CustomerDetachPaymentMethod, index 2 sends
        // CustomerRetrievePaymentMethods, and every other index, including negative ones, sends
        // CustomerRetrieve.
        when (index) {
            0 -> repository.f_3.a(
                D8.b_2.c(
                    repository.h,
                    PaymentAnalyticsEvent.CustomerDetachPaymentMethod,
                    productUsageTokens,
                    null, null, null, null, 60
                )
            )
            1 -> repository.f_3.a(
                D8.b_2.c(
                    repository.h,
                    PaymentAnalyticsEvent.CustomerDetachPaymentMethod,
                    productUsageTokens,
                    null, null, null, null, 60
                )
            )
            2 -> repository.f_3.a(
                D8.b_2.c(
                    repository.h,
                    PaymentAnalyticsEvent.CustomerRetrievePaymentMethods,
                    productUsageTokens,
                    null, null, null, null, 60
                )
            )
            else -> repository.f_3.a(
                D8.b_2.c(
                    repository.h,
                    PaymentAnalyticsEvent.CustomerRetrieve,
                    productUsageTokens,
                    null, null, null, null, 60
                )
            )
        }
        // The logging call's result is discarded, so every call returns Unit.
        return Unit
    }
}
