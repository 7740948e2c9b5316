/*
 * Checks the two forms of CheckboxFieldController, a billing-same-as-shipping box and a
 * save-for-merchant box, plus the card number labels. Label strings are resolved through the
 * application's resources.
 */
package app.payment.ui

import app.ui.input.FieldInput
import fields.FormFieldEntry
import nickname.infotech.portal.R
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class CheckboxFieldControllerTest {
    val cx = RuntimeEnvironment.getApplication()
    // Resolves a ResolvableString from its resource id and format args.
    fun txt(v: Any?) = (v as app.text.ResolvableString).let { cx.getString(it.resId, *it.args) }

    @Test fun billingSameAsShipping() {
        val c = CheckboxFieldController(true); val l = c.getLabelFlow()
        // The label flow is the same object as labelOrErrorFlow, and the box starts checked.
        assertEquals(listOf(FormFieldEntry("true", true), cx.getString(R.string.stripe_billing_same_as_shipping), c.labelOrErrorFlow), listOf(c.visibilityFlow.value, txt(l.value), l))
        // A value other than false, here maybe, reads as true.
        c.setValue("false"); val a = c.visibilityFlow.value; c.setValue("maybe")
        assertEquals(listOf(FormFieldEntry("false", true), FormFieldEntry("true", true), true), listOf(a, c.visibilityFlow.value, c.checkedOrLabelFlow.value))
    }

    @Test fun saveForMerchant() {
        val c = CheckboxFieldController("Acme", false); val l = c.getLabelFlow()
        assertEquals(listOf(FieldInput("false", true), cx.getString(R.string.stripe_save_payment_details_to_merchant_name, "Acme"), c.checkedOrLabelFlow), listOf(c.visibilityFlow.value, txt(l.value), l))
        // setChecked leaves visibilityFlow unchanged, while setValue updates it, with x read as
        // true.
        c.setChecked(true); val a = c.visibilityFlow.value; c.setValue("x"); val b = c.visibilityFlow.value; c.setValue("false")
        assertEquals(listOf(FieldInput("false", true), FieldInput("true", true), false), listOf(a, b, (c.checkedOrReadOnlyFlow as kotlinx.coroutines.flow.StateFlow<*>).value))
        // getError raises NullPointerException on this controller.
        assertThrows(NullPointerException::class.java) { c.getError() }
    }

    @Test fun cardNumberLabels() {
        val f = app.card.CardNumberFormatter(); val l = CardNumberLabels(true, f)
        assertEquals(listOf(true, f, cx.getString(R.string.stripe_acc_label_card_number), 8, 9), listOf(l.enabled, l.formatter, txt(l.label), l.maxLength, l.maxLines))
    }
}
