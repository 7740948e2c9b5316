// Stand-in for an obfuscated holder of composable functions (form section/row, payment layout, padded content); each logs its call.
package android.support.v4.media.session

import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic fun m(section: app.form.FormSectionElement, composer: Composer, changed: Int) = lang.Calls.add("formSection", section, changed)
    @JvmStatic fun n(row: app.form.FormRowElement, composer: Composer, changed: Int) = lang.Calls.add("formRow", row, changed)
    @JvmStatic fun r(changed: Int, composer: Composer) = lang.Calls.add("r", changed)

    @JvmStatic
    fun w(config: app.layout.PaymentLayoutConfig, spec: app.layout.PaymentLayoutSpec, onPrimary: () -> Any?, onSecondary: () -> Any?, height: Float, modifier: g0.o_2, theme: app.theme.PaymentThemeHolder, composer: U.p_2, changed: Int) =
        lang.Calls.add("paymentLayout", config, spec, onPrimary, onSecondary, height, modifier, theme, changed)

    @JvmStatic
    fun l(handler: Any?, padding: layout.PaddingSpec, enabled: Boolean, theme: theme.PaymentTheme, composer: runtime.Composer, changed: Int, defaults: Int) =
        lang.Calls.add("paddedContent", handler, padding, enabled, theme, changed, defaults)
}
