// Stand-in for the card form section composable; records its arguments on the composer.
package cardform

object CardFormSection {
    @JvmStatic fun render(layout: app.ui.mapping.FieldLayout?, modifier: ui.ComposeModifier?, onChange: functions.NoArgCallback?, c: runtime.Composer, changed: Int) =
        c.rec("cardForm", layout, modifier, onChange, changed)
}
