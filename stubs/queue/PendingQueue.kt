// Stand-in for a queue of actions waiting for a channel.
package queue

import java.util.LinkedList
import pending.PendingAction

class PendingQueue {
    @JvmField var channel: Any? = null
    @JvmField val pending = LinkedList<PendingAction>()
    @JvmField var current: Any? = null
}
