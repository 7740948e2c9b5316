// Stand-in for an animated value holder whose float state a_2 is set.
package G0

class E0_2(@JvmField val a_2: androidx.compose.runtime.MutableFloatState)
