/*
 * Draws an empty Box tagged "widget_content" through composer.draw, so UI tests can locate it by
 * that tag.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.common.draw

object WidgetComposables {
    @JvmStatic fun Content(changed: Int, composer: Composer) = composer.draw(changed) { Box(Modifier.testTag("widget_content")) }
}
