// Stand-in for the marker a suspend body returns when it suspends.
package suspension

enum class CoroutineState { COROUTINE_SUSPENDED }
