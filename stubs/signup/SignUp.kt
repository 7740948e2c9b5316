// Stand-in for the sign-up flow steps, screen state and view model (called members only).
package signup

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import states.SignUpState

enum class FlowStep { InputtingPrimaryField, VerifyingEmail, InputtingRemainingFields }

data class SignUpInput(@JvmField val email: String, @JvmField val phone: String?, @JvmField val name: String?, @JvmField val countryCode: String?)

data class SignUpScreenState(@JvmField val input: SignUpInput?, @JvmField val isSubmitting: Boolean, @JvmField val hasError: Boolean, @JvmField val countryCode: String?, @JvmField val signUpState: SignUpState?) {
    companion object {
        /** Copy in which a set bit of [mask] keeps the field of [state] (bits: 0 input, 1 isSubmitting, 2 hasError, 10 signUpState). */
        @JvmStatic fun copyWithDefaults(state: SignUpScreenState, input: SignUpInput?, isSubmitting: Boolean, hasError: Boolean, signUpState: SignUpState?, mask: Int) = SignUpScreenState(
            if (mask and 1 != 0) state.input else input,
            if (mask and 2 != 0) state.isSubmitting else isSubmitting,
            if (mask and 4 != 0) state.hasError else hasError,
            state.countryCode,
            if (mask and 1024 != 0) state.signUpState else signUpState,
        )
    }
}

class SignUpViewModel(initial: SignUpScreenState, @JvmField val emailInput: Field, @JvmField val phoneInput: Field, @JvmField val nameInput: Field) {
    class Field(@JvmField val valueProvider: () -> Any?)

    @JvmField var lookupJob: Job = Job()
    @JvmField val state = MutableStateFlow(initial)

    /** The sign-up input, or null while no email is entered. */
    fun buildInput(email: String?, phone: String?, name: String?, countryCode: String?) = email?.let { SignUpInput(it, phone, name, countryCode) }
}
