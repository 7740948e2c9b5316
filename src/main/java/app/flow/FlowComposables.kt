/*
 * Static composables of the flow. Each passes its own name to composer.rec, then its arguments in
 * parameter order except composer, with changed last. A static composition local built from
 * DefaultValueProvider(1) is also exposed.
 */
package app.flow

import androidx.compose.runtime.staticCompositionLocalOf
import functions.NoArgCallback
import runtime.Composer

// The flow's composables. Each one records what it draws on the composer it is given.
object FlowComposables {
    // Composition local whose default is false.
    @JvmField val localState = staticCompositionLocalOf(DefaultValueProvider(1))

    @JvmStatic fun comparisonRow(enabled: Boolean, first: models.ModelValue?, second: models.ModelValue?, modifier: ui.ComposeModifier?, composer: Composer, changed: Int) =
        composer.rec("comparisonRow", enabled, first, second, modifier, changed)

    @JvmStatic fun toggleItem(checked: Boolean, onClick: NoArgCallback?, modifier: ui.ModifierCompanion?, composer: Composer, changed: Int) =
        composer.rec("toggleItem", checked, onClick, modifier, changed)

    /**
     * Unlike the other composables, modifier comes first here and is forwarded before enabled,
     * expanded, label and onClick.
     */
    @JvmStatic fun expandableItem(modifier: ui.ModifierCompanion?, enabled: Boolean, expanded: Boolean, label: String?, onClick: NoArgCallback?, composer: Composer, changed: Int) =
        composer.rec("expandableItem", modifier, enabled, expanded, label, onClick, changed)

    @JvmStatic fun stateContent(first: states.StateSource?, second: states.StateSource?, onAction: NoArgCallback?, composer: Composer, changed: Int) =
        composer.rec("stateContent", first, second, onAction, changed)
}
