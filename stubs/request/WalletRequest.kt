// Stand-in for a wallet request read from a parcel.
package request

data class WalletRequest(@JvmField val card: Any?, @JvmField val first: String, @JvmField val second: String)
