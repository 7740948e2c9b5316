// Stand-in for int state, wallet state pieces read from parcels, and the checkout state store.
package state

class IntState(@JvmField var value: Int) { fun intValue() = value }

data class ProfileWrapper(@JvmField val profile: Any?)

enum class WalletMode { Production, Test }

data class WalletState(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val mode: WalletMode, @JvmField val token: Any?, @JvmField val account: Any?, @JvmField val d: Any?)

open class StateStore
