package app.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.common.draw
import lang.Calls

/** Composable content that records [name, args...] (plus the item index for list items) in lang.Calls when drawn. */
open class RecordedContent(private val name: String, private vararg val args: Any?) :
    (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = Calls.add(name, *args)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = Calls.add(name, index, *args)
}

/** Header or item content; kind picks the screen part (9, 13, 22, 23). */
class ComposableContent(val content: Any?, val kind: Int) : RecordedContent("content", kind, content)

/** Main list-item content of the verification (4) or wallet (5) screen. */
class StatefulContent(val focus: Any?, val content: Any?, val loadState: Any?, val state: Any?, val kind: Int) :
    RecordedContent("statefulContent", kind, focus, content, loadState, state)

/** Kind 19 keeps the non-null saved methods of the list. */
class MappingFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? = (list as List<*>?).orEmpty().filterNotNull()
}

object ContentComposables {
    fun Content(changed: Int, composer: Composer) = composer.draw(changed) { Box(Modifier.testTag("content")) }
}
