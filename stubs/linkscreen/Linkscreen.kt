// Stand-in for the link screen's list lambdas: the header item (recorded in lang.Calls) and the per-item content.
package linkscreen

class ScreenLambda(@JvmField val screen: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = lang.Calls.add("ScreenLambda", screen, kind)
}

class ScreenLambdaItem(@JvmField val kind: Int, @JvmField val itemContent: (Any?) -> Any?, @JvmField val items: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = itemContent(items[index as Int])
}
