/*
 * Two composables that each draw one Text inside composer.draw: the link account state's string
 * form, and the verification state's email.
 */
package app.ui.link

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.link.account.LinkAccountState
import app.link.verification.VerificationState
import app.ui.common.draw

fun LinkAccountContent(state: LinkAccountState, composer: Composer, changed: Int) = composer.draw(changed) { Text(state.toString()) }

fun VerificationContent(state: VerificationState, composer: Composer, changed: Int) = composer.draw(changed) { Text(state.email) }
