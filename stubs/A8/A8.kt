// Stand-in for obfuscated payment model types: an intent kind, a text style value and the payment method type.
package A8

open class N1_2

open class g2_2

enum class i2_2 { SepaDebit, USBankAccount }
