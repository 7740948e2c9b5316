// Stand-in for the wrapped second arguments of two-argument callbacks and a plugin error payload.
package results

data class BodyResult(@JvmField val value: Any?)

data class ValueResult(@JvmField val value: Any?)

data class ErrorWrapper(@JvmField val error: Throwable)

open class ErrorSource(@JvmField val message: String? = null)

data class ErrorPayload(@JvmField val source: ErrorSource)
