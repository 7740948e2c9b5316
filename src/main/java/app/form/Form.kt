/*
 * Form model. Each field has a completion check that takes availability. Rows and optionally
 * titled sections group fields, and a controller holds arguments with an availability source.
 */
package app.form

fun interface CompletionCheck {
    fun isComplete(isAvailable: Boolean): Boolean
}

open class FieldElement(val controller: CompletionCheck)

fun interface Availability {
    fun isAvailable(): Boolean
}

class FormArguments(val availability: Availability)

class FormController(val formArguments: FormArguments)

class FormRowElement(val fields: List<FieldElement>)

class FormSectionElement(val title: String?, val fields: List<FieldElement>)
