package app.panes

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.state.StateSource
import app.ui.common.draw

// State of a pane screen: its payload as it loads.
data class PaneState(val payload: StateSource<*>)

// A state with the referrer that opened the pane and its loading source.
data class ReferrerState(val referrer: String?, val source: StateSource<*>)

object PaneComposables {
    @JvmStatic fun Content(changed: Int, composer: Composer) = composer.draw(changed) { Box(Modifier.testTag("pane_content")) }
}
