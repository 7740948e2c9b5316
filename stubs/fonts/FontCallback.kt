// Stand-in for a font-load callback.
package fonts

fun interface FontCallback { fun onFontLoaded(typeface: android.graphics.Typeface) }
