// Stand-in for the wallet environment mapper (called members only).
package mapping

object Mappers {
    // Wallet API codes: 1 production, 3 test.
    fun map(environment: Any?) = if (environment.toString() == "Production") 1 else 3
}
