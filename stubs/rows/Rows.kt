// Stand-in for the payment method list rows.
package rows

sealed class PaymentRow

object AddCardRow : PaymentRow()

object LinkRow : PaymentRow()

data class MethodRow(@JvmField val method: Any?) : PaymentRow()
