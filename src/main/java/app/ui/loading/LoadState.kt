/*
 * Only Loaded returns a value from valueOrNull; Loading gives null.
 */
package app.ui.loading

sealed class LoadState {
    open fun valueOrNull(): Any? = null
}

object Loading : LoadState()

class Loaded(val value: Any?) : LoadState() {
    override fun valueOrNull() = value
}
