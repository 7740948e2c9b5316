/*
 * List item content recording "listItem" with kind, resolver and list.
 */
package app.ui.items

import app.ui.content.RecordedContent

class ItemContentLambda(val kind: Int, val resolver: Any?, val list: List<*>) : RecordedContent("listItem", kind, resolver, list)
