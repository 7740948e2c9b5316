/*
 * A success screen state that holds only its title, compared by value.
 */
package app.success

data class SuccessState(val title: String)
