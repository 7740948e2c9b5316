/*
 * Identifies a toggle target by its id string, compared by value.
 */
package app.toggle

data class ToggleTarget(val id: String)
