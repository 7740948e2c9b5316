// Stand-in for permit-guarded and timed tasks and a runner limited by a semaphore.
package concurrency

import java.util.concurrent.Semaphore

interface PermitTask

class PermitHolder(@JvmField val semaphore: Semaphore) : PermitTask

class TimedTask {
    @JvmField var lastRunTime = 0L
}

class LimitedRunner(permits: Int) {
    @JvmField val permits = Semaphore(permits)
}
