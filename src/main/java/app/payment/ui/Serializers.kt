package app.payment.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of one named payment value carried as its wire text. */
open class TextSerializer(name: String) : KSerializer<String> {
    override val descriptor = PrimitiveSerialDescriptor("app.payment.ui.$name", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)

    override fun deserialize(decoder: Decoder) = decoder.decodeString()
}

object AddressSerializer : TextSerializer("Address")
object AmountSerializer : TextSerializer("Amount")
object BankSerializer : TextSerializer("Bank")
object CardSerializer : TextSerializer("Card")
object ContactSerializer : TextSerializer("Contact")
object CountrySerializer : TextSerializer("Country")
object ErrorSerializer : TextSerializer("Error")
object FeeSerializer : TextSerializer("Fee")
object ItemSerializer : TextSerializer("Item")
object NameSerializer : TextSerializer("Name")
object OptionSerializer : TextSerializer("Option")
object PaymentSerializer : TextSerializer("Payment")
object PhoneSerializer : TextSerializer("Phone")
object ResultSerializer : TextSerializer("Result")
object ShippingSerializer : TextSerializer("Shipping")
object StatusSerializer : TextSerializer("Status")
object TokenSerializer : TextSerializer("Token")

object BillingSerializerSource {
    @JvmField val LAZY: Lazy<KSerializer<String>> = lazy { TextSerializer("Billing") }
}

object LazySerializer {
    @JvmField val LAZY: Lazy<KSerializer<String>> = lazy { TextSerializer("LazyValue") }
}

object LazyTypeSerializer {
    @JvmField val LAZY: Lazy<KSerializer<String>> = lazy { TextSerializer("LazyType") }
}

/** Subclasses of PaymentMethodDetails are told apart by their registered serial names. */
object PaymentMethodDetailsSerializer : KSerializer<PaymentMethodDetails> by PolymorphicSerializer(PaymentMethodDetails::class)
