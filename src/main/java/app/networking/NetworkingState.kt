/*
 * Networking screen title, and the account id argument for selecting an account.
 */
package app.networking

data class NetworkingState(val title: String)

data class SelectAccountArgs(val accountId: String)
