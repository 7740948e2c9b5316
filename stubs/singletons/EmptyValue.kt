// Stand-in for the shared empty value.
package singletons

class EmptyValue private constructor() {
    companion object {
        @JvmField val INSTANCE = EmptyValue()
    }
}
