package app.payment.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import lang.Calls

interface CheckboxState

/** Turns the slots ParallelRunner filled (one per flow) into the value it emits, by kind. */
class CollectJob(arity: Int, completion: Any?, @JvmField val kind: Int) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, slots: Array<Any?>) {
        val values = slots.asList()
        collector.emit(
            when (kind) {
                0, 1, 3, 8, 10 -> values.filterNotNull().firstOrNull()
                2 -> values.filterIsInstance<Pair<*, *>>().toMap()
                7 -> values.joinToString("")
                else -> (values as List<Iterable<*>>).flatten()
            }
        )
    }
}

/** Maps the checked Boolean to its text. */
class CheckedValueMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(checked: Any?) = (checked as Boolean).toString()
}

/** Default value factory of a composition local; kind 3 has no default. */
class K1_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

enum class OptionKind { Icon, Text }

data class MethodOption(val code: String, val label: String?)

data class OptionColors(val selected: Long, val unselected: Long)

data class OptionLabel(val text: String)

data class OptionGroup(val title: String?, val options: List<MethodOption>)

class SelectionViewModel : ViewModel() {
    val currentIndex = MutableStateFlow<Any?>(0)
    val selectedKeys = MutableStateFlow<Any?>(emptyList<Any?>())
}

object SelectionSection {
    @JvmStatic fun content(text: String, modifier: Any?, amount: Long, style: Any?, composer: Any?, changed: Int) =
        Calls.add("selectionSection", text, modifier, amount, style, changed)
}

object OptionComposables {
    @JvmStatic fun iconOption(selected: Boolean, icon: Any?, colors: OptionColors, composer: Any?, changed: Int) =
        Calls.add("iconOption", selected, icon, colors, changed)

    @JvmStatic fun textOption(selected: Boolean, text: String, handle: Any?, composer: Any?, changed: Int) =
        Calls.add("textOption", selected, text, handle, changed)
}

object PaymentComposables {
    @JvmStatic fun paymentMethodIcon(resId: Int, image: Any?, alignment: Any?, modifier: Any?, composer: Any?, changed: Int) =
        Calls.add("paymentMethodIcon", resId, image, alignment, modifier, changed)

    @JvmStatic fun paymentMethodItem(resId: Int, text: String, spec: Any?, enabled: Boolean, modifier: Any?, alignment: Any?, composer: Any?, changed: Int) =
        Calls.add("paymentMethodItem", resId, text, spec, enabled, modifier, alignment, changed)

    @JvmStatic fun paymentMethodList(items: List<*>, resId: Int, enabled: Boolean, spec: Any?, modifier: Any?, state: Any?, composer: Any?, changed: Int) =
        Calls.add("paymentMethodList", items, resId, enabled, spec, modifier, state, changed)

    @JvmStatic fun group(enabled: Boolean, group: OptionGroup, field: Any?, modifier: Any?, composer: Any?, changed: Int) =
        Calls.add("optionGroup", enabled, group, field, modifier, changed)
}
