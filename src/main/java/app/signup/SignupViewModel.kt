/*
 * Holds the sign-up form state, an optional email and an optional error message, in a flow that
 * starts from the view model's initial state.
 */
package app.signup

import androidx.lifecycle.ViewModel
import app.core.strings.DisplayMessage
import kotlinx.coroutines.flow.MutableStateFlow

data class SignupState(val email: String? = null, val errorMessage: DisplayMessage? = null)

class SignupViewModel(initial: SignupState = SignupState()) : ViewModel() {
    class StateHolder(initial: SignupState) {
        /**
         * The flow starts at the state given to the constructor; SignupState() leaves both fields
         * null.
         */
        val state = MutableStateFlow(initial)
    }

    val stateHolder = StateHolder(initial)
}
