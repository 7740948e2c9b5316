package app.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.paymentmethod.remove.EditPaymentMethodInteractor

/** Small progress spinner in the given colour. */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Color) {
    CircularProgressIndicator(modifier = modifier.size(18.dp), color = color, strokeWidth = 2.dp)
}

/** Content of the edit-payment-method screen for [interactor]; records the call in lang.Calls. */
fun EditPaymentMethodContent(interactor: EditPaymentMethodInteractor, composer: Composer, changed: Int): Any = lang.Calls.add("EditPaymentMethodContent", interactor, changed)
