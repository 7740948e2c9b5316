// Stand-in for form field keys, field entries and a toggle controller.
package fields

import kotlinx.coroutines.flow.MutableStateFlow

open class FieldKey

data class FormFieldEntry(@JvmField val value: String?, @JvmField val isComplete: Boolean)

class ToggleController(initial: Boolean = false) {
    @JvmField val enabled = MutableStateFlow(initial)
}
