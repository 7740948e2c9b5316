/*
 * A field's current value, which may be null, and whether it is complete.
 */
package app.elements.input

data class FieldEntry(val value: String?, val isComplete: Boolean)
