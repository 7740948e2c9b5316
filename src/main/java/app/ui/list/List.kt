/*
 * A plain item list, a recorded method row, and two recorded placeholders that carry no arguments
 * for an empty item and empty content.
 */
package app.ui.list

import app.ui.content.RecordedContent

data class ListContent(val items: List<Any?>)

class ListItemLambda(val items: List<Any?>, val content: ListContent, val onSelect: Any?, val resolver: Any?) :
    RecordedContent("methodRow", items, content, onSelect, resolver)

object ListPlaceholders {
    val emptyItem = RecordedContent("emptyItem")
    val emptyContent = RecordedContent("emptyContent")
}
