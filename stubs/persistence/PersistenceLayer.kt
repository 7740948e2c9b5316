// Stand-in for the persistence layer: runs each transaction body at once and keeps the transaction names.
package persistence

open class PersistenceLayer {
    @JvmField val transactions = ArrayList<String>()

    fun runTransaction(name: String, body: Runnable) = synchronized(this) {
        transactions.add(name)
        body.run()
    }
}
