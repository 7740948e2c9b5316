/*
 * An account entry that pairs its id with its name.
 */
package app.accounts

data class AccountItem(val id: String, val name: String)
