// Stand-in for an abstract future: one value set by compare-and-set, and listeners run on completion.
package concurrent

open class BaseFuture {
    @Volatile @JvmField var value: Any? = null
    @JvmField val listeners = ArrayList<Runnable>()

    /**
     * Unlike AbstractFuture, listeners take no executor; they run on the adding or completing
     * thread.
     */
    fun addListener(listener: Runnable) {
        synchronized(this) { if (value == null) { listeners.add(listener); return } }
        listener.run()
    }

    class AtomicHelper {
        fun casValue(future: BaseFuture, expect: Any?, update: Any?): Boolean =
            synchronized(future) { if (future.value === expect) { future.value = update; true } else false }
    }

    companion object {
        @JvmField val ATOMIC_HELPER = AtomicHelper()

        @JvmStatic fun complete(future: BaseFuture) {
            val run = synchronized(future) { ArrayList(future.listeners).also { future.listeners.clear() } }
            run.forEach { it.run() }
        }
    }
}

class Failure(@JvmField val exception: Throwable)
