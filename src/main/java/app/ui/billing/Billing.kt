/*
 * Draws billing details as plain text.
 */
package app.ui.billing

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.model.BillingDetails
import app.ui.common.draw

/**
 * Puts name and email on separate lines and drops nulls; if both are null, the text is empty.
 */
fun BillingDetailsContent(details: BillingDetails, composer: Composer, changed: Int) =
    composer.draw(changed) { Text(listOfNotNull(details.name, details.email).joinToString("\n")) }
