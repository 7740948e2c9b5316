// Stand-in for a state source read by the payment button section.
package source

open class StateSource(@JvmField val value: Any? = null)
