/*
 * Verification state with an email and a processing flag, and LinkFlowViewModel holding
 * dependencies plus result, dismiss and back callbacks.
 */
package app.link.verification

import androidx.lifecycle.ViewModel

data class VerificationState(val email: String, val isProcessing: Boolean)

class LinkFlowViewModel(
    val configuration: Any?,
    val accountManager: Any?,
    val logger: Any?,
    val navigator: Any?,
    val savedStateHandle: Any?,
    val eventHandler: Any?,
    val onResult: (Any?) -> Any?,
    val onDismiss: (Any?) -> Any?,
    val launchMode: Any?,
    val onBack: (Any?) -> Any?,
) : ViewModel()
