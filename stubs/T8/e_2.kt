// Stand-in for the payment selection holder (called members only).
package T8

import kotlinx.coroutines.flow.MutableStateFlow

class e_2 {
    @JvmField val b = MutableStateFlow<Any?>(null)
    fun set(selection: Any?) { b.value = selection }
    fun a(selection: Any?) = set(selection)
}
