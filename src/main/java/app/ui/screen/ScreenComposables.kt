/*
 * A fixed-size progress spinner and an edit screen with a single text field. The spinner keeps the
 * caller's modifier and adds an 18 dp size and a 2 dp stroke. The edit screen keeps its text in
 * remembered state that starts empty. Each edit updates that state and forwards the new text to
 * the interactor.
 */
package app.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.paymentmethod.remove.EditPaymentMethodInteractor
import app.paymentmethod.remove.ForwardingCallback
import app.ui.common.draw

/** Small progress spinner in the given colour. */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Color) {
    CircularProgressIndicator(modifier = modifier.size(18.dp), color = color, strokeWidth = 2.dp)
}

/** Content of the edit-payment-method screen for [interactor]: a text field whose edits reach it through ForwardingCallback id 1. */
fun EditPaymentMethodContent(interactor: EditPaymentMethodInteractor, composer: Composer, changed: Int) = composer.draw(changed) {
    // remember keeps the text across recompositions; without it, each recomposition would reset
    // the field to empty.
    var text by remember { mutableStateOf("") }
    // The state is set before forwarding. A new ForwardingCallback is built for every edit. The
    // test tag lets UI tests find the field.
    TextField(text, { text = it; ForwardingCallback(interactor, 1)(it) }, Modifier.testTag("edit_payment_method_text"))
}
