/*
 * Confirmation screen state holding the single message that ConfirmationContent shows.
 */
package app.confirmation

data class ConfirmationState(val message: String)
