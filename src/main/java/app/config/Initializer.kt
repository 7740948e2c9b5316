package app.config

import kotlinx.coroutines.flow.MutableStateFlow

/** Default value factory of a shared local; kind 26 gives an empty state flow. */
class Initializer(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = MutableStateFlow<Any?>(null)
}
