/*
 * Draws the pane state's string form as one Text inside composer.draw.
 */
package app.ui.panes

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.panes.PaneState
import app.ui.common.draw

fun PaneContent(state: PaneState, composer: Composer, changed: Int) = composer.draw(changed) { Text(state.toString()) }
