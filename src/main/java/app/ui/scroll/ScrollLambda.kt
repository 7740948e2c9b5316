package app.ui.scroll

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the state back to the top. */
class ScrollLambda(val state: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (state as ScrollState).scrollTo(0)
    }
}
