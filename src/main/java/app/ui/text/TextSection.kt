/*
 * Records "textSection" with label, modifier, changed and defaults, but not composer.
 */
package app.ui.text

import app.ui.label.Label

object TextSection {
    @JvmStatic fun content(label: Label, modifier: c0.b_2, composer: Any?, changed: Int, defaults: Int) =
        lang.Calls.add("textSection", label, modifier, changed, defaults)
}
