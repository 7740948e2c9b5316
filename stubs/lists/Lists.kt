// Stand-in for list helpers and list-row composables; the composables record their call on the composer.
package lists

import runtime.Composer

object ListUtils {
    @JvmStatic fun removeWhere(list: MutableList<Any?>, p: (Any?) -> Boolean) = list.removeAll(p)
}

object ListComposables {
    @JvmStatic fun toggleRow(modifier: Any?, enabled: Boolean, title: String?, onClick: Any?, c: Composer, changed: Int) = c.rec("toggleRow", modifier, enabled, title, onClick, changed)
    @JvmStatic fun expandedItem(element: Any?, onChange: Any?, onClick: Any?, c: Composer, changed: Int) = c.rec("expandedItem", element, onChange, onClick, changed)
    @JvmStatic fun item(element: Any?, onChange: Any?, onClick: Any?, c: Composer, changed: Int) = c.rec("item", element, onChange, onClick, changed)
}
