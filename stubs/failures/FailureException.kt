// Stand-in for a failure raised to a node owner.
package failures

class FailureException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
