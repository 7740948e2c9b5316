// Stand-in for a held lock that its owner releases; hands on to a coroutine mutex (locked when made).
package locks

import kotlinx.coroutines.sync.Mutex

class ErrorHandler(@JvmField val mutex: Mutex = Mutex(true)) {
    fun release(owner: Any?) = mutex.unlock(owner)
}
