// Stand-in for the checkout controller and its arguments (called members only).
package checkout

open class CheckoutArgs

class CheckoutController(@JvmField val store: Any?, @JvmField val args: CheckoutArgs, @JvmField val signals: Any?, @JvmField val handle: Any?, @JvmField val key: String)
