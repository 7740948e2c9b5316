// Stand-in for parsed saved-card results and the saved-card row composable (records its call on the composer).
package savedcards

data class PaymentMethodModelHolder(@JvmField val model: model.PaymentMethodModel, @JvmField val displayName: Any?, @JvmField val details: Any?, @JvmField val isSelected: Any?)

data class PaymentMethodResult(@JvmField val loadResult: model.LoadResult, @JvmField val error: Any?, @JvmField val holder: PaymentMethodModelHolder?)

object SavedCardItem {
    @JvmStatic fun render(changed: Int, onA: Any?, onB: Any?, c: runtime.Composer, label: String?) = c.rec("savedCard", changed, onA, onB, label)
}
