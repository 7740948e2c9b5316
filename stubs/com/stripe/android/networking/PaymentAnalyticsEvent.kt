// Stand-in for the payment analytics event names.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent {
    PaymentMethodUpdate, SetupIntentConfirm, PaymentMethodCreate, PaymentIntentConfirm,
    CustomerDetachPaymentMethod, CustomerRetrievePaymentMethods, CustomerRetrieve,
}
