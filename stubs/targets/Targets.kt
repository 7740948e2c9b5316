// Stand-in for a callback owner and the target that accepts updates.
package targets

interface CallbackOwner

fun interface CallbackTarget : CallbackOwner { fun update(value: Int) }
