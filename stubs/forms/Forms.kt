// Stand-in for the card form section and form field state (called members only).
package forms

import android.content.Context

class CardFormSection(@JvmField val context: Context) {
    companion object {
        @JvmStatic fun from(context: Context) = CardFormSection(context)

        @JvmStatic fun render(type: Int, route: String?, modifier: ui.ComposeModifier?, onClick: callbacks.NoArgCallback?, composer: runtime.Composer?, changed: Int, defaults: Int) =
            lang.Calls.add("CardFormSection", type, route, modifier, onClick, changed, defaults)
    }
}

data class FieldValue(@JvmField val text: String?)

data class FieldState(@JvmField val label: String?, @JvmField val value: FieldValue?, @JvmField val error: String?) {
    companion object {
        /** Copy in which a set bit of [mask] keeps the field of [state] (bits: 0 label, 1 value, 2 error). */
        @JvmStatic fun copyWithDefaults(state: FieldState, value: FieldValue?, error: String?, mask: Int) =
            FieldState(state.label, if (mask and 2 != 0) state.value else value, if (mask and 4 != 0) state.error else error)
    }
}
