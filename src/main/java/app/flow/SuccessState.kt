/*
 * Pairs the success payload's state source with the session-completion state source.
 */
package app.flow

import app.state.StateSource

data class SuccessState(
    val payload: StateSource<SuccessPayload?>,
    val completeSession: StateSource<*>,
)
