// Stand-in for the payment form state and options handed to the form content.
package forms

open class FormState

open class FormOptions
