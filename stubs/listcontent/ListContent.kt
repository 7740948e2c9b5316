// Stand-in for the list content helpers: the default footer item, which records itself on the composer.
package listcontent

object ListContent {
    @JvmField val footer = composition.ComposableContent(0, { _: Any?, c: Any?, _: Any? -> (c as? runtime.Composer)?.rec("footer"); Unit }, true)
}
