// Stand-in for an animated value holder whose float state a_2 is set by b0.
package G0

class E0_2(@JvmField val a_2: U.Q0_2)
