// Stand-in for resource loaders: a painter handle for a drawable and text for a TextResource.
package loaders

import textres.TextResource

class PainterRef(@JvmField val resId: Int)

object ResourceLoaders {
    @JvmStatic fun painter(resId: Int, composer: runtime.Composer, changed: Int) = PainterRef(resId)

    @JvmStatic
    fun resolveText(text: TextResource?, composer: runtime.Composer, changed: Int): CharSequence =
        text?.text ?: text?.let { android.app.ActivityThread.currentApplication().getString(it.id, *it.args) } ?: ""
}
