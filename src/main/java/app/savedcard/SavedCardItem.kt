package app.savedcard

import U.p_2
import app.ui.mapping.CardBrandInfo
import app.ui.mapping.FieldIdentifier

object SavedCardItem {
    @JvmStatic
    fun brandItem(selected: Boolean, brand: CardBrandInfo, modifier: g0.o_2, brands: Set<*>, focused: FieldIdentifier, composer: p_2, changed: Int, defaults: Int) =
        lang.Calls.add("brandItem", selected, brand, modifier, brands, focused, changed, defaults)
}
