// Stand-in for payment/setup intent models and the confirmation modes they are parsed with.
package intents

import models.ApiModel

enum class CaptureMethod { Automatic, AutomaticAsync, Manual }

class PaymentMode(
    @JvmField val amount: Long,
    @JvmField val currency: String,
    @JvmField val captureMethod: CaptureMethod,
    @JvmField val setupFutureUsage: String?,
    @JvmField val paymentMethodOptions: String?,
)

class SetupMode(@JvmField val setupFutureUsage: String?)

data class PaymentIntentModel(
    val key: String?,
    val paymentMethodTypes: List<String>,
    val fingerprint: Long,
    val googlePay: CaptureMethod,
    val merchantCountryCode: String?,
    val showCvcRecollection: Long,
    val showSaveWithLink: String,
    val showSaveToLink: String?,
    val saveWithLinkEnabled: Boolean,
    val showSavePaymentMethod: String?,
    val unactivatedPaymentMethods: List<String>,
    val linkFundingSources: List<String>,
) : ApiModel

data class SetupIntentModel(
    val key: String?,
    val fingerprint: Long,
    val locale: String?,
    val googlePay: Boolean,
    val paymentMethodTypes: List<String>,
    val googlePayConfiguration: String?,
    val unactivatedPaymentMethods: List<String>,
    val linkFundingSources: List<String>,
) : ApiModel

data class ModelList(val items: List<ApiModel>) : ApiModel
