// Stand-in for the document store's public API: listener registrations, events, error codes and the store exception.
package api

class ListenerEvent(@JvmField val value: Any?)

fun interface ListenerDispatcher { fun dispatch(event: ListenerEvent) }

class ListenerRegistration(@JvmField val dispatcher: ListenerDispatcher)

class ListenerRegistrationHandle(@JvmField val registration: ListenerRegistration)

// A registered listener: the callback an event manager holds and later removes.
class ListenerEntry(@JvmField val callback: client.ListenerCallback) : client.ListenerCallback by callback

enum class StoreErrorCode { OK, CANCELLED, UNKNOWN, FAILED_PRECONDITION }

class StoreException(message: String, @JvmField val code: StoreErrorCode) : Exception(message)
