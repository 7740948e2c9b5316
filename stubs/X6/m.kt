// Stand-in for the bank-connection session parameters (called members only).
package X6

// a the session's client secret, b the publishable key, c the optional account id.
class m(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) : config.AppConfiguration()
