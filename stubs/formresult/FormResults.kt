// Stand-in for the embedded form's results (called members only).
package formresult

data class CompletedResult(@JvmField val paymentMethod: Any?, @JvmField val hasBeenConfirmed: Boolean)

class DismissedResult private constructor() {
    companion object {
        @JvmField val INSTANCE = DismissedResult()
    }
}
