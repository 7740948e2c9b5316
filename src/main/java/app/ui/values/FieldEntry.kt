/*
 * Holds one form field's value, which may be null.
 */
package app.ui.values

data class FieldEntry(val value: String?)
