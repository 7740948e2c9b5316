// Stand-in for the payment state models read by the parcel creator (called members only).
package payment

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator
import labels.LabelIcon
import options.OptionKind
import safeparcel.Model
import safeparcel.creator

enum class PaymentMode { PAYMENT, SETUP, PAYMENT_WITH_SETUP }

data class OptionFlags(@JvmField val kind: OptionKind, @JvmField val first: Boolean, @JvmField val second: Boolean, @JvmField val third: Boolean) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(kind.name)
        for (b in booleanArrayOf(first, second, third)) p.writeInt(if (b) 1 else 0)
    }
    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val CREATOR = ParcelCreator(21) as Parcelable.Creator<OptionFlags> }
}

data class FlagsWithOptions(@JvmField val first: Boolean, @JvmField val second: Boolean, @JvmField val options: OptionFlags) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(if (first) 1 else 0)
        p.writeInt(if (second) 1 else 0)
        options.writeToParcel(p, flags)
    }
    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val CREATOR = ParcelCreator(20) as Parcelable.Creator<FlagsWithOptions> }
}

data class LabeledItem(@JvmField val id: String?, @JvmField val label: String?, @JvmField val detail: String?, @JvmField val icon: LabelIcon?, @JvmField val enabled: Boolean) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(id); p.writeString(label); p.writeString(detail)
        p.writeParcelable(icon, flags)
        p.writeInt(if (enabled) 1 else 0)
    }
    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val CREATOR = ParcelCreator(22) as Parcelable.Creator<LabeledItem> }
}

data class SelectionInfo(@JvmField val id: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(id)
    companion object { @JvmField val CREATOR = creator { SelectionInfo(it.readString()) } }
}

data class SourceArgs(@JvmField val config: Any?)
data class PaymentThemeHolder(@JvmField val theme: Any?)
object IdleMarker
object ResetMarker

data class PaymentState(
    @JvmField val startConfig: Any?,
    @JvmField val modelConfig: Any?,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val thirdFlag: Boolean,
    @JvmField val modes: List<PaymentMode>,
    @JvmField val strings: List<String>?,
    @JvmField val summaryInfo: Any?,
    @JvmField val firstText: String?,
    @JvmField val secondText: String?,
    @JvmField val modelInfo: Any?,
    @JvmField val billingInfo: Any?,
    @JvmField val firstList: List<Parcelable?>,
    @JvmField val items: List<LabeledItem>,
    @JvmField val secondList: List<Parcelable?>,
    @JvmField val flagsWithOptions: FlagsWithOptions?,
    @JvmField val fourthFlag: Boolean,
    @JvmField val modelSettings: Any?,
    @JvmField val selectionInfo: SelectionInfo?,
    @JvmField val configMode: Any?,
    @JvmField val extraData: Any?,
    @JvmField val addonInfo: Any?,
    @JvmField val kindValue: Any?,
    @JvmField val metaInfo: Any?,
    @JvmField val thirdText: String?,
    @JvmField val modelLink: Any?,
    @JvmField val entries: Map<Parcelable?, Any?>,
    @JvmField val fifthFlag: Boolean,
    @JvmField val endConfig: Any?,
    @JvmField val sixthFlag: Boolean,
)
