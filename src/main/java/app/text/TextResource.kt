package app.text

// A text resolved later from resources.
interface TextResource

data class StringIdText(val resId: Int) : TextResource

// The plural form is picked by count: the singular text for exactly one.
data class PluralIdText(val singularId: Int, val pluralId: Int, val count: Int) : TextResource {
    val resId get() = if (count == 1) singularId else pluralId
}

// A string resource with its format arguments.
class ResolvableString @JvmOverloads constructor(val resId: Int, val args: Array<out Any?> = emptyArray()) : TextResource
