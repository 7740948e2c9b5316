/*
 * Draws the mandate state's text as a single Text inside composer.draw.
 */
package app.ui.mandate

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.mandate.MandateState
import app.ui.common.draw

fun MandateContent(state: MandateState, composer: Composer, changed: Int) = composer.draw(changed) { Text(state.text) }
