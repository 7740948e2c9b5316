/*
 * Button composables: a label resolved against the current context, and a payment button section
 * that records its arguments.
 */
package app.ui.button

import U.p_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.core.strings.ResolvableString
import app.ui.form.PaymentFormState

/**
 * Resolves the label with LocalContext.current each time it is composed.
 */
@Composable
fun RemoveButtonLabel(label: ResolvableString) = Text(label.resolve(LocalContext.current))

object PaymentButtonSection {
    // Records state, the callbacks, both Hb.c_2 values, enabled and changed; the composer is left
    // out.
    @JvmStatic
    fun content(state: PaymentFormState, onPrimary: () -> Any?, onSecondary: () -> Any?, first: Hb.c_2, second: Hb.c_2, onAction: () -> Any?, enabled: Boolean, composer: p_2, changed: Int) =
        lang.Calls.add("paymentButtonSection", state, onPrimary, onSecondary, first, second, onAction, enabled, changed)
}
