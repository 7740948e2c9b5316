// Stand-in for an intent whose status is checked after confirmation.
package com.stripe.android.model

interface StripeIntent {
    val status: Status?

    enum class Status { Canceled, Processing, RequiresAction, RequiresCapture, RequiresConfirmation, RequiresPaymentMethod, Succeeded }
}
