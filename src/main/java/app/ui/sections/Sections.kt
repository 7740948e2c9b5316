/*
 * Three composables, each drawing one Text inside composer.draw. The first shows an error's
 * localized message, or its toString when that is null. The others show the titles of the
 * networking and success states.
 */
package app.ui.sections

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.networking.NetworkingState
import app.success.SuccessState
import app.ui.common.draw

fun ErrorContent(error: Throwable, composer: Composer, changed: Int) = composer.draw(changed) { Text(error.localizedMessage ?: error.toString()) }

fun NetworkingContent(state: NetworkingState, composer: Composer, changed: Int) = composer.draw(changed) { Text(state.title) }

fun SuccessContent(state: SuccessState, composer: Composer, changed: Int) = composer.draw(changed) { Text(state.title) }
