// Stand-in for the sheet analytics reporter's mode (called members only).
package com.stripe.android.paymentsheet.analytics

interface EventReporter { enum class Mode { Custom } }
