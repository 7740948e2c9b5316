/*
 * The account pending selection, if any, and the nullable async state of selecting it.
 */
package app.networking.state

import app.async.Async

data class AccountSelectionState(val pendingAccountId: String?, val selectAccount: Async<*>?)
