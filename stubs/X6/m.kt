// Stand-in for the bank-connection session parameters (called members only).
package X6

class m(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) : config.AppConfiguration()
