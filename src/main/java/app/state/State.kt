/*
 * Load states with an optional value, plus small value types for payment events and payment UI
 * state.
 */
package app.state

/**
 * Loading and Failed always pass null here; only Ready passes a value.
 */
sealed class StateSource<out T>(val value: T?) {
    class Loading<out T> : StateSource<T>(null)

    class Ready<out T>(value: T) : StateSource<T>(value)

    /**
     * Failed keeps the error, and its value stays null.
     */
    class Failed<out T>(val error: Throwable) : StateSource<T>(null)
}

data class PaymentEventAction(val name: String, val payload: Any? = null)

data class PaymentUiState(val isProcessing: Boolean, val selectedId: String?)
