// Stand-in for a basic message channel on the engine messenger: keeps its name, codec and handler.
package channels

import messaging.Messenger

class BasicChannel(
    @JvmField val messenger: Messenger,
    @JvmField val name: String,
    @JvmField val codec: Any?,
    @JvmField var handler: Any?,
    flags: Int,
)
