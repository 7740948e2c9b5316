// Stand-in for lazy-value helpers.
package lazyinit

object Lazies {
    @JvmStatic fun create(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
