// Stand-in for an error handler that keeps what it is given, and the unmatched-branch error.
package errors

class ErrorHandler(@JvmField val kind: Int) : (Throwable) -> Unit {
    @JvmField val errors = ArrayList<Throwable>()
    override fun invoke(e: Throwable) { errors.add(e) }
}

class UnmatchedBranchException : RuntimeException()
