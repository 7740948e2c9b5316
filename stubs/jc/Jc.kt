// Stand-in for jc: a two-flag builder and a local value holder built from a default factory.
package jc

class h_2 {
    @JvmField var b = false
    @JvmField var c = false
}

class t_2(@JvmField val defaultFactory: Any?) : events.EventSink {
    @Suppress("UNCHECKED_CAST")
    fun a(): Any? = (defaultFactory as () -> Any?)()
}
