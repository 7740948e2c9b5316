/*
 * A country controller exposing its raw value, a phone controller pairing an identifier with one,
 * and optional-field config.
 */
package app.elements

import app.ui.mapping.FieldIdentifier

class CountryController(private val value: String) {
    fun rawValue() = value
}

class PhoneNumberController(val identifier: FieldIdentifier, val countryController: CountryController)

class TextFieldConfig(val isOptional: Boolean)
