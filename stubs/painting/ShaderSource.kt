// Stand-in for a shader brush: a packed size state and the factory that makes a shader for a size.
package painting

import androidx.compose.runtime.mutableStateOf
import geometry.PackedSize

fun interface ShaderFactory { fun createFor(packedSize: Long): Any? }

class ShaderSource(@JvmField val factory: ShaderFactory) {
    @JvmField val sizeState = mutableStateOf<Any?>(PackedSize(0x7FC000007FC00000L))
}
