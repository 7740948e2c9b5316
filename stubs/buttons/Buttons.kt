// Stand-in for the button composable, its style and the button config/input values (the button logs its call).
package buttons

enum class ButtonStyle { PRIMARY, SECONDARY, TERTIARY }

data class ButtonConfig(@JvmField val enabled: Boolean, @JvmField val isProcessing: Boolean, @JvmField val isComplete: Boolean, @JvmField val onClick: Any?)

data class ButtonInputState(@JvmField val isProcessing: Boolean, @JvmField val isComplete: Boolean)

object Buttons {
    @JvmStatic
    fun button(onClick: callbacks.NoArgCallback?, modifier: Any?, style: ButtonStyle?, icon: Any?, enabled: Boolean, loading: Boolean, label: Any?, composer: runtime.Composer, changed: Int, defaults: Int) =
        lang.Calls.add("button", onClick, modifier, style, icon, enabled, loading, label)
}
