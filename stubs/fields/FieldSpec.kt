// Stand-in for the spec of a single form field.
package fields

open class FieldSpec
