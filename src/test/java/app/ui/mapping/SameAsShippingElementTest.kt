/*
 * Checks SameAsShippingElement. Its field values follow the checkbox controller, and each read
 * builds a new flow. It stays valid with no error message after same-as-shipping is turned off.
 * Equality, hashCode and toString are built from the identifier and the controller.
 */
package app.ui.mapping

import app.payment.ui.CheckboxFieldController
import fields.FormFieldEntry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SameAsShippingElementTest {
    val id = FieldIdentifier.SameAsShipping; val c = CheckboxFieldController(true); val e = SameAsShippingElement(id, c)

    @Test fun values() {
        val f = e.formFieldValues
        // The entry's text tracks the controller's value, while its second field stays true.
        assertEquals(listOf(id to FormFieldEntry("true", true)), f.value)
        c.setValue("false")
        assertEquals(listOf(id to FormFieldEntry("false", true)), f.value)
        // Each read of formFieldValues builds a new flow object.
        assertNotSame(f, e.formFieldValues)
        assertEquals(emptyList<Any>(), e.emptyFieldValues.value)
        // Without a controller, reading formFieldValues throws NullPointerException.
        assertThrows(NullPointerException::class.java) { SameAsShippingElement(id, null).formFieldValues }
    }

    @Test fun rules() {
        e.setSameAsShipping(false)
        assertEquals(listOf(true, null), listOf(e.isValid(), e.errorMessage))
    }

    @Test fun equality() {
        val n = SameAsShippingElement(id, null)
        // A second CheckboxFieldController(true) is not equal to c, so elements holding them
        // differ, while two elements with null controllers are equal.
        assertEquals(listOf(true, false, true), listOf(e == SameAsShippingElement(id, c), e == SameAsShippingElement(id, CheckboxFieldController(true)), n == SameAsShippingElement(id, null)))
        // The hash is 31 times the identifier's hash plus the controller's hash, and a null
        // controller adds nothing.
        assertEquals(listOf(31 * id.hashCode() + c.hashCode(), 31 * id.hashCode()), listOf(e.hashCode(), n.hashCode()))
        assertEquals("SameAsShippingElement(identifier=$id, controller=null)", n.toString())
        assertEquals("SameAsShippingElement(identifier=$id, controller=$c)", e.toString())
    }
}
