// Stand-in for a toggle: its state and the target an effect runs for.
package toggle

import androidx.compose.runtime.mutableStateOf

class ToggleState(initial: Boolean) {
    @JvmField val toggled = mutableStateOf<Any?>(initial)
}

class ToggleTarget(@JvmField val key: Any?)
