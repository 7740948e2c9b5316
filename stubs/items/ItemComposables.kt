// Stand-in for the method option item composable; records its arguments on the composer.
package items

object ItemComposables {
    @JvmStatic fun option(enabled: Boolean, option: app.payment.ui.MethodOption?, modifier: ui.ComposeModifier?, c: runtime.Composer, changed: Int) =
        c.rec("option", enabled, option, modifier, changed)
}
