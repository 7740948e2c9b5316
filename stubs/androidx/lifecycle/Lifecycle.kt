// Stand-in for renamed lifecycle pieces: a holder, a saved-state owner and its handles.
package androidx.lifecycle

open class h_2 { @JvmField var m_2: Any? = null }

// Owner whose saved-state handles are enabled by g0_2.i.
open class r0_2 { @JvmField var a: g0_2.Handle? = null }

object g0_2 {
    // Saved-state handle read with b(key) and written with e(value, key).
    class Handle(@JvmField val map: MutableMap<Any?, Any?> = LinkedHashMap()) {
        fun b(key: String) = map[key]
        fun e(value: Any?, key: String) { if (value == null) map.remove(key) else map[key] = value }
    }

    @JvmStatic fun d(extras: g2.c_2) = Handle(LinkedHashMap(extras.map))
    @JvmStatic fun i(owner: r0_2) { if (owner.a == null) owner.a = Handle() }
}
