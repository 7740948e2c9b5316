// Stand-in for the option label composable; records its arguments on the composer.
package widgets

object LabelWidgets {
    @JvmStatic fun label(enabled: Boolean, label: app.payment.ui.OptionLabel?, modifier: ui.ComposeModifier?, c: runtime.Composer, changed: Int) =
        c.rec("label", enabled, label, modifier, changed)
}
