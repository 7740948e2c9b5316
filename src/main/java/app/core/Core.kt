/*
 * Shows a confirmation's message as Text through the composer's draw helper, and turns a throwable
 * into a DisplayMessage.
 */
package app.core

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.confirmation.ConfirmationState
import app.core.strings.DisplayMessage
import app.ui.common.draw

fun ConfirmationContent(state: ConfirmationState, composer: Composer, changed: Int) = composer.draw(changed) { Text(state.message) }

/**
 * Falls back to toString() when the localized message is null.
 */
fun errorMessageFor(error: Throwable) = DisplayMessage(error.localizedMessage ?: error.toString())
