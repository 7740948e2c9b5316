// Stand-in for the image composable; logs the call.
package image

object Images {
    @JvmStatic
    fun icon(painter: Any?, modifier: Any?, alignment: Any?, tint: Any?, contentDescription: String?, composer: runtime.Composer, changed: Int, defaults: Int) =
        lang.Calls.add("icon", painter, modifier, alignment, tint, contentDescription)
}
