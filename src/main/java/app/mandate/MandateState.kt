/*
 * Mandate screen state holding its text.
 */
package app.mandate

data class MandateState(val text: String)
