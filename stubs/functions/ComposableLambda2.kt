// Stand-in for the two-argument lambda interface (composer and flags, or scope and completion).
package functions

interface ComposableLambda2 : Function2<Any?, Any?, Any?>
