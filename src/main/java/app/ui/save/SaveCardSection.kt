/*
 * Records "saveCardSection" with kind, modifier, flags and changed; composer is not recorded.
 */
package app.ui.save

import app.ui.section.SectionKind

object SaveCardSection {
    @JvmStatic fun render(kind: SectionKind, modifier: Any?, flags: Int, composer: Any?, changed: Int) =
        lang.Calls.add("saveCardSection", kind, modifier, flags, changed)
}
