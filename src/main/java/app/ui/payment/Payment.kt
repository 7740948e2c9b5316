/*
 * Draws the details' last4 after a fixed prefix of four bullets and a space.
 */
package app.ui.payment

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.model.PaymentDetails
import app.ui.common.draw

fun PaymentDetailsContent(details: PaymentDetails, composer: Composer, changed: Int) = composer.draw(changed) { Text("•••• " + details.last4) }
