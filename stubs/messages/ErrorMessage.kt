// Stand-in for the message-producing function base (its int is the arity it was built with).
package messages

open class ErrorMessage(@JvmField val arity: Int)
