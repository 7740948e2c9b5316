// Stand-in for the action, field-mapping and model sections; each records its arguments on the composer.
package rendering

import functions.NoArgCallback
import runtime.Composer

object SectionRenderer {
    @JvmStatic fun actionSection(onClick: NoArgCallback?, action: actions.SealedAction?, input: unnamed.SectionInput?, c: Composer, changed: Int) = c.rec("actionSection", onClick, action, input, changed)
    @JvmStatic fun section(modifier: ui.ComposeModifier?, mapping: app.ui.mapping.FieldMapping?, enabled: Boolean, c: Composer, changed: Int) = c.rec("section", modifier, mapping, enabled, changed)
    @JvmStatic fun modelSection(selection: models.ModelSelection?, enabled: Boolean, onA: NoArgCallback?, onB: NoArgCallback?, c: Composer, changed: Int) = c.rec("modelSection", selection, enabled, onA, onB, changed)
}
