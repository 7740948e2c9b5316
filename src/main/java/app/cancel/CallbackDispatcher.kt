package app.cancel

import java.util.concurrent.Executor

/** Queues callback work; running it (on its own executor) runs the queued work in order until none is left. */
class CallbackDispatcher(private val executor: Executor) : Runnable {
    private val pending = ArrayDeque<Runnable>()

    fun executor(): Executor = executor

    fun post(work: Runnable) {
        synchronized(pending) { pending.addLast(work) }
    }

    override fun run() {
        while (true) {
            val work = synchronized(pending) { pending.removeFirstOrNull() } ?: return
            work.run()
        }
    }
}
