/*
 * Two field element kinds that share FieldElement's completion check: one keyed by a field
 * identifier, and one carrying a card number formatter.
 */
package app.form.fields

import app.card.CardNumberFormatter
import app.form.CompletionCheck
import app.form.FieldElement
import app.ui.mapping.FieldIdentifier

class SimpleFieldElement(val identifier: FieldIdentifier, controller: CompletionCheck) : FieldElement(controller)

class CardNumberFieldElement(val formatter: CardNumberFormatter, controller: CompletionCheck) : FieldElement(controller)
