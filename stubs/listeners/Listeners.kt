// Stand-in for a stream callback holding its stream, and a destination observer that stores the current destination.
package listeners

class StreamCallback(@JvmField val stream: Any?)

class ObserverRef(@JvmField val state: runtime.ViewModelRef) {
    fun onChanged(host: Any?, destination: Any?) { state.value = destination }
}
