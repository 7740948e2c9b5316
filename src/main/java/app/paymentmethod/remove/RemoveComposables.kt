package app.paymentmethod.remove

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.common.draw

data class RemoveState(val isShown: Boolean, val isRemoving: Boolean)

data class RowColors(val background: Long, val border: Long, val text: Long, val icon: Long, val selected: Long)

data class RowStyle(val colors: RowColors?, val shape: Any?)

class ConfirmAction(val callback: () -> Any?, val kind: Int) : () -> Any? {
    override fun invoke() = callback()
}

class DialogActions(val onDismiss: () -> Any?, val label: String, val enabled: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = lang.Calls.add("dialogActions", onDismiss, label, enabled)
}

class TitleContent(val kind: Int, val onClick: () -> Any?, val label: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = lang.Calls.add("dialogButton", onClick, label)
}

class LabelContent(val text: String, val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = lang.Calls.add("dialogText", text, tag)
}

object ClickableLabel {
    @JvmStatic
    fun content(text: String, onClick: functions.NoArgCallback, modifier: ui.ComposeModifier, composer: runtime.Composer, changed: Int) =
        lang.Calls.add("clickableLabel", text, onClick, modifier, changed)
}

object RemoveDialog {
    @JvmStatic
    fun dialog(state: RemoveState, options: options.RemoveOptions, modifier: ui.ComposeModifier, composer: runtime.Composer, changed: Int) =
        lang.Calls.add("removeDialog", state, options, modifier, changed)
}

object PaymentMethodRows {
    @JvmField val localDefault = compositionLocalOf(defaultFactory = app.flow.DefaultValueProvider(8))

    @JvmStatic
    fun marker(marker: PaymentMarker, selected: Boolean, theme: theme.PaymentTheme, composer: runtime.Composer, changed: Int) =
        lang.Calls.add("marker", marker, selected, theme, changed)

    @JvmStatic
    fun row(label: String, marker: PaymentMarker, enabled: Boolean, expanded: Boolean, onClick: functions.NoArgCallback, composer: runtime.Composer, changed: Int) =
        lang.Calls.add("row", label, marker, enabled, expanded, onClick, changed)
}

object RemovePaymentMethodComposables {
    @JvmStatic
    fun Content(changed: Int, composer: Composer) = composer.draw(changed) { Box(Modifier.testTag("remove_payment_method")) }
}
