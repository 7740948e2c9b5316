// Stand-in for a section action; show() records the option kind it shows on the composer.
package actions

open class SealedAction {
    companion object {
        @JvmStatic fun show(enabled: Boolean, kind: app.payment.ui.OptionKind?, modifier: ui.ComposeModifier?, c: runtime.Composer, changed: Int) =
            c.rec("show", enabled, kind, modifier, changed)
    }
}
