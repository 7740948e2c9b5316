package app.ui.label

/** Label text, ordered by text. */
data class Label(val text: String) : Comparable<Label> {
    override fun compareTo(other: Label) = text.compareTo(other.text)
}
