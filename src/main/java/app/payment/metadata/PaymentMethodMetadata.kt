package app.payment.metadata

data class PaymentMethodMetadata(val supportedCodes: List<String>)
