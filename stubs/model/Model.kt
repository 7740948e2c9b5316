// Stand-in for the payment model values and parcelable configs (called members only).
package model

import android.os.Parcel
import android.os.Parcelable

// A parcelable that carries one string value; CREATOR reads it back.
abstract class ValueParcel : Parcelable {
    abstract val v: String?
    override fun describeContents() = 0
    override fun writeToParcel(d: Parcel, flags: Int) = d.writeString(v)
}

class ValueCreator<T>(private val f: (String?) -> T) : Parcelable.Creator<T> {
    override fun createFromParcel(p: Parcel) = f(p.readString())
    @Suppress("UNCHECKED_CAST") override fun newArray(n: Int) = arrayOfNulls<Any?>(n) as Array<T>
}

data class ModelConfig(override val v: String? = null) : ValueParcel() { companion object { @JvmField val CREATOR = ValueCreator(::ModelConfig) } }
data class ModelInfo(override val v: String? = null) : ValueParcel() { companion object { @JvmField val CREATOR = ValueCreator(::ModelInfo) } }
data class ModelLink(override val v: String? = null) : ValueParcel() { companion object { @JvmField val CREATOR = ValueCreator(::ModelLink) } }
data class ModelSettings(override val v: String? = null) : ValueParcel() { companion object { @JvmField val CREATOR = ValueCreator(::ModelSettings) } }
data class ThemeSpec(override val v: String? = null) : ValueParcel() { companion object { @JvmField val CREATOR = ValueCreator(::ThemeSpec) } }

enum class EntryStatus { Enabled, Disabled }

class ApiVersions(@JvmField val betas: Set<String>) { companion object { @JvmField val DEFAULT = ApiVersions(emptySet()) } }

open class CardBrandFilter

class LinkAccount(@JvmField val isVerified: Boolean)

class LoadResult(@JvmField val value: Any? = null)

data class PaymentMethodInfo(@JvmField val code: String?, @JvmField val productUsageTokens: Set<String> = emptySet()) {
    fun productUsage() = productUsageTokens
}

class SetupIntentHolder(@JvmField val paymentMethodInfo: PaymentMethodInfo?)

class PaymentDetails(@JvmField val paymentMethodInfo: PaymentMethodInfo?, @JvmField val source: Source?) {
    class Source(@JvmField val type: String?)
}

open class PaymentMethodModel(@JvmField val id: String? = null, @JvmField val type: String? = null)

object PaymentMethodTypes { const val card = "card" }

open class PaymentSelection

class ProductParams(@JvmField val productUsageTokens: Set<String>)

interface ResponseModel
