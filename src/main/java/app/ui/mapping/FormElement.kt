/*
 * Form element contract, its field keys and a phone formatting table. FieldIdentifier wraps one
 * key string and parcels only that string, so CREATOR rebuilds it by reading one string back.
 * CheckboxElement derives its field values by mapping the controller's visibility flow, and its
 * empty values are a constant empty list. PhoneNumberFormats looks its country up in a table keyed
 * by region code.
 */
package app.ui.mapping

import android.os.Parcel
import app.payment.ui.CheckboxFieldController
import flow.ValueFlow
import flows.ValueFlows
import kotlinx.coroutines.flow.StateFlow
import safeparcel.Model
import safeparcel.creator
import validation.FieldError

/** A form element that reports the values of its fields. */
interface FormElement {
    val errorMessage: FieldError?
    val formFieldValues: ValueFlow
    val emptyFieldValues: ValueFlow
    fun getIdentifier(): FieldIdentifier
    fun setSameAsShipping(value: Boolean)
    fun isValid(): Boolean
}

/** Names a form field; the key of the emitted field values. */
data class FieldIdentifier(@JvmField val v1: String) : Model() {
    /**
     * Writes only v1, which CREATOR reads back with readString; flags is ignored.
     */
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(v1)

    companion object {
        // readString()!! throws if the parcel holds null at this position.
        @JvmField val CREATOR = creator { FieldIdentifier(it.readString()!!) }
        // Being a data class, any identifier built from the same key string equals these
        // constants.
        @JvmField val Name = FieldIdentifier("billing_details[name]")
        @JvmField val Email = FieldIdentifier("billing_details[email]")
        @JvmField val Phone = FieldIdentifier("billing_details[phone]")
        @JvmField val Line1 = FieldIdentifier("billing_details[address][line1]")
        @JvmField val Line2 = FieldIdentifier("billing_details[address][line2]")
        @JvmField val City = FieldIdentifier("billing_details[address][city]")
        @JvmField val State = FieldIdentifier("billing_details[address][state]")
        @JvmField val PostalCode = FieldIdentifier("billing_details[address][postal_code]")
        @JvmField val Country = FieldIdentifier("billing_details[address][country]")
        @JvmField val PhoneCountry = FieldIdentifier("phone_country")
        @JvmField val SameAsShipping = FieldIdentifier("same_as_shipping")
        @JvmField val SaveForFutureUse = FieldIdentifier("save_for_future_use")
    }
}

/** Checkbox element whose values follow the controller's visibility flow; never fails validation. */
class CheckboxElement(private val identifier: FieldIdentifier, val controller: CheckboxFieldController) : FormElement {
    override val errorMessage: FieldError? = null
    /**
     * A getter, so each read builds a new mapped flow over visibilityFlow.
     */
    override val formFieldValues: ValueFlow
        get() = ValueFlows.mapped(controller.visibilityFlow, BoundFunction(this, 1))
    /**
     * Also rebuilt on each read; it is a constant flow of an empty list.
     */
    override val emptyFieldValues: ValueFlow
        get() = ValueFlows.constant(emptyList<Any?>())
    override fun getIdentifier() = identifier
    /**
     * Ignores the value; this element has no shipping-dependent state.
     */
    override fun setSameAsShipping(value: Boolean) {}
    override fun isValid() = true
}

/** Contract of a form-field controller. */
interface FieldController {
    fun getLabelFlow(): StateFlow<Any?>
    fun getError(): StateFlow<Any?>
    fun getVisibilityFlow(): StateFlow<Any?>
    fun setValue(value: String)
    fun setChecked(checked: Boolean)
}

/** Dial prefix and number pattern of one region ('#' stands for a digit). */
data class PhoneFormat(@JvmField val region: String, @JvmField val prefix: String?, @JvmField val pattern: String)

/** Phone number formatting for one country. */
class PhoneNumberFormats(@JvmField val countryCode: String) {
    /**
     * Looked up on every access after upper-casing under Locale.ROOT, so "gb" and "GB" both find
     * the GB entry. The ROOT locale keeps the case mapping independent of the device language. An
     * unknown code gives null.
     */
    private val format get() = formatsByCountry[countryCode.uppercase(java.util.Locale.ROOT)]

    /**
     * The null-safe chain turns an unknown country into an empty string; for example, "de" gives
     * "+49".
     */
    fun prefix() = format?.prefix ?: ""

    /**
     * Each '#' becomes '0': US gives "(000) 000-0000". An unknown country gives an empty string.
     */
    fun placeholder() = format?.pattern?.replace('#', '0') ?: ""

    companion object {
        /**
         * associateBy keys by region, keeping the last entry if a region repeats. US and CA share
         * a prefix and pattern but remain separate keys.
         */
        @JvmField val formatsByCountry: Map<String, PhoneFormat> = listOf(
            PhoneFormat("US", "+1", "(###) ###-####"), PhoneFormat("CA", "+1", "(###) ###-####"),
            PhoneFormat("GB", "+44", "#### ######"), PhoneFormat("IE", "+353", "## ### ####"),
            PhoneFormat("FR", "+33", "# ## ## ## ##"), PhoneFormat("DE", "+49", "### #######"),
            PhoneFormat("ES", "+34", "### ## ## ##"), PhoneFormat("IT", "+39", "### ### ####"),
            PhoneFormat("NL", "+31", "# ########"), PhoneFormat("BE", "+32", "### ## ## ##"),
            PhoneFormat("CH", "+41", "## ### ## ##"), PhoneFormat("AT", "+43", "### ######"),
            PhoneFormat("SE", "+46", "## ### ## ##"), PhoneFormat("AU", "+61", "### ### ###"),
            PhoneFormat("NZ", "+64", "## ### ####"), PhoneFormat("JP", "+81", "## #### ####"),
            PhoneFormat("SG", "+65", "#### ####"), PhoneFormat("IN", "+91", "##### #####"),
            PhoneFormat("BR", "+55", "## #####-####"), PhoneFormat("MX", "+52", "## #### ####"),
        ).associateBy { it.region }
    }
}
