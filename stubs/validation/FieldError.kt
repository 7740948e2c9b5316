// Stand-in for a form field's validation error: a message resource id and its format arguments.
package validation

data class FieldError(@JvmField val errorMessage: Int, @JvmField val formatArgs: List<Any?> = emptyList())
