package app.ui.input

// Text of a form field and its flag.
data class FieldInput(val text: String, val flag: Boolean)
