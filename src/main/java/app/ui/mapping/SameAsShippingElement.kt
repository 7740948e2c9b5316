/*
 * Form element for a same-as-shipping option whose field values come from its controller's
 * visibility flow. Each emission is mapped by BoundFunction case 0 into one identifier-to-entry
 * pair. It never reports an error, always counts as valid, ignores setSameAsShipping, and compares
 * by identifier and controller.
 */
package app.ui.mapping

import app.payment.ui.CheckboxFieldController
import flow.ValueFlow
import flows.ValueFlows
import validation.FieldError

class SameAsShippingElement(
    private val identifier: FieldIdentifier,
    val controller: CheckboxFieldController?
) : FormElement
{
    override val errorMessage: FieldError? = null
    // The controller must be non-null when this property is read, or the !! throws.
    override val formFieldValues: ValueFlow
        get() = ValueFlows.mapped(controller!!.visibilityFlow, BoundFunction(this, 0))
    override val emptyFieldValues: ValueFlow
        get() = ValueFlows.constant(emptyList<Any?>())
    override fun getIdentifier() = identifier
    override fun setSameAsShipping(value: Boolean)
    {
        // No-op for this element
    }
    override fun isValid() = true
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is SameAsShippingElement) return false

        if (identifier != other.identifier) return false
        if (controller != other.controller) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = identifier.hashCode()
        result = 31 * result + (controller?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "SameAsShippingElement(identifier=$identifier, controller=$controller)"
    }
}
