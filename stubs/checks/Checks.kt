// Stand-in for a condition callback and the internal assertion helper.
package checks

fun interface Condition { fun isSatisfied(): Boolean }

object PaymentScreenContent {
    @JvmStatic fun hardAssert(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException("Internal assertion failed: $message")
    }
}
