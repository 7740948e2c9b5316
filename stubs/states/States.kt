// Stand-in for flow state values: sign-up steps, the native sheet's initial state, a state source.
package states

enum class SignUpState { InputtingEmail, InputtingPhone, InputtingRemainingFields }

enum class NativeStates { INITIAL }

open class StateSource(@JvmField val value: Any? = null)
