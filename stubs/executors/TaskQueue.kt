// Stand-in for a serial task queue: next() advances it and counts the steps.
package executors

class TaskQueue {
    @JvmField var steps = 0

    fun next() { steps++ }
}
