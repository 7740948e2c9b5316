// Stand-in for the label text composable; logs the call.
package labels

object LabelText {
    @JvmStatic
    fun label(icon: Any?, text: String, color: Any?, modifier: Any?, enabled: Boolean, singleLine: Boolean, composer: runtime.Composer, changed: Int, defaults: Int) =
        lang.Calls.add("label", icon, text, color, modifier, enabled, singleLine)
}
