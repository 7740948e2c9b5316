package app.ui.mapping

import android.content.Context
import interactors.ConfirmInteractor
import lang.Calls
import kotlin.coroutines.CoroutineContext

/** Receiver of overlay content. */
class OverlayScope

/** Click action of the confirm button: asks the interactor to confirm. */
class BoundAction(@JvmField val interactor: ConfirmInteractor, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = interactor.confirm()
}

/** The billing/contact details entered in a form. */
data class BillingDetails(@JvmField val name: String?, @JvmField val email: String?, @JvmField val phone: String?, @JvmField val country: String?)

/** Sign-up form field composable; records what it draws in lang.Calls. */
object FormField {
    @JvmStatic fun render(
        details: BillingDetails?, enabled: Boolean, mode: Int, modifier: g0.o_2?, label: Any?, imeAction: Int, maxLines: Int,
        onDone: Any?, readOnly: Boolean, isError: Boolean, composer: U.p_2?, changed: Int, defaults: Int,
    ) = Calls.add("FormField", details, enabled, mode, modifier, changed, defaults)
}

/** A form row: its field id and display name. */
open class CardBrandInfo(@JvmField val identifier: FieldIdentifier?, @JvmField val displayName: String?)

/** A row made of several fields. */
class FieldGroup(identifier: FieldIdentifier?, @JvmField val fields: List<CardBrandInfo>) : CardBrandInfo(identifier, null)

/** Current value and error of a form field. */
data class FieldState(@JvmField val value: String?, @JvmField val error: Any?)

/** Task bound to a context and a work context; kind selects the work. */
class ContextualTask(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val workContext: CoroutineContext)

data class MappedItem(@JvmField val identifier: FieldIdentifier?, @JvmField val value: String?)
data class FieldLayout(@JvmField val fields: List<FieldIdentifier>)
data class FieldMapping(@JvmField val values: Map<FieldIdentifier, String?>)
data class SetupParams(@JvmField val identifiers: Set<FieldIdentifier>, @JvmField val saveForFuture: Boolean)
data class PaymentAction(@JvmField val label: String?, @JvmField val enabled: Boolean)
data class PaymentSelection(@JvmField val code: String?, @JvmField val label: String?)

object PaymentSelector {
    @JvmStatic fun selectionItem(selection: PaymentSelection?, enabled: Boolean, modifier: g0.o_2?, visible: Boolean, composer: U.p_2?, changed: Int, defaults: Int) =
        Calls.add("selectionItem", selection, enabled, modifier, visible, changed, defaults)
}

/** A text value that can be read (x) and replaced (n). */
class TextValue(private var text: String?) {
    fun x() = text
    fun n(value: String) { text = value }
}

/** Form controller: a field id (a) and its text value (b). */
class T0_2(@JvmField val a: FieldIdentifier?, @JvmField val b: TextValue)

/** Field key; J is the key the form's id value is stored under. */
data class j0_2(@JvmField val name: String) {
    companion object { @JvmField val J = j0_2("id") }
}

class x0_2(@JvmField val value: Any?)
class k1_2(@JvmField val mapping: Map<Any?, Any?>)

/** Trailing icon model: icon resource, tint flag, click action. */
data class o1_2(@JvmField val iconRes: Int, @JvmField val tintable: Boolean, @JvmField val onClick: Any?, @JvmField val mask: Int)

/** Wrapper of mapped field data handed to a field callback. */
data class u_2(@JvmField val value: Any?)

/** Text field context: c holds the current text (x()) and its value sink (j). */
class y0_2(@JvmField val c: Controller?) {
    class Controller(@JvmField val j: TextValue?) {
        fun x() = j?.x()
    }
}
