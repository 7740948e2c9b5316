// Stand-in for the badge composable; logs the call.
package badges

object Badges {
    @JvmStatic
    fun badge(text: String, modifier: Any?, isError: Boolean, isSmall: Boolean, composer: runtime.Composer, changed: Int, defaults: Int) = lang.Calls.add("badge", text, modifier, isError, isSmall)
}
