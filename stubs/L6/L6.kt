// Stand-in for L6 session pieces: kind-tagged event/mapper, session id, providers (called members only).
package L6

import inject.Forward
import java.util.UUID

// Tagged by kind; as a mapping function it passes its input through.
class H_2(@JvmField val a: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = p1
}

class c_2 { companion object { @JvmField val g: UUID = UUID.randomUUID() } }

open class f_2
open class q_2

class r_2(vararg deps: Any?) : Forward(*deps)
