// Stand-in for consumer-session models: lookup result, displayable details, consent text and selection entries.
package linkmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import model.ResponseModel

data class ConsumerSession(val clientSecret: String?, val emailAddress: String?, val redactedPhoneNumber: String?)

data class DisplayablePaymentDetails(val cardBrand: String?, val paymentType: String?, val savedCount: Long?, val last4: String?)

data class ConsentUi(val text: String) {
    companion object : KSerializer<ConsentUi> {
        override val descriptor = PrimitiveSerialDescriptor("linkmodel.ConsentUi", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: ConsentUi) = encoder.encodeString(value.text)
        override fun deserialize(decoder: Decoder) = ConsentUi(decoder.decodeString())
        fun serializer(): KSerializer<ConsentUi> = this
    }
}

data class ConsumerSessionLookup(
    val exists: Boolean,
    val session: ConsumerSession?,
    val errorMessage: String?,
    val publishableKey: String?,
    val details: DisplayablePaymentDetails?,
    val consentUi: ConsentUi?,
) : ResponseModel

class SelectionItem(@JvmField val key: Any?)

class SelectionEntry(@JvmField val index: Int, @JvmField val item: SelectionItem)
