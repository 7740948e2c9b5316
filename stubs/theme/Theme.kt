// Stand-in for the theme values read by the composables (called members only).
package theme

class ThemeColors(@JvmField val subtitle: Long, @JvmField val onComponent: Long)

class PaymentTheme(@JvmField val colors: ThemeColors = ThemeDefaults.values)

object ThemeDefaults { @JvmField val values = ThemeColors(0xFF808080, 0xFF000000) }

object StripeTheme {
    @JvmStatic fun colors(composer: runtime.Composer) = ThemeDefaults.values
    @JvmStatic fun formInsets() = layout.PaddingSpec(20f, 0f, 20f, 0f)
}
