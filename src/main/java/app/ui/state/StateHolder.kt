/*
 * Holds one mutable state flow that starts as null.
 */
package app.ui.state

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder {
    val state = MutableStateFlow<Any?>(null)
}
