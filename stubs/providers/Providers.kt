// Stand-in for value providers: a plain one, one that caches its source's first value, and one bound to a context.
package providers

fun interface ValueProvider { fun get(): Any? }

open class CachedProvision(@JvmField val source: dagger.internal.Provider<*>) : dagger.internal.Factory<Any?> {
    private val value by lazy { source.get() }

    override fun get() = value
}

class ContextProvider(@JvmField val context: android.content.Context, @JvmField val kind: Int) {
    fun get() = context
}
