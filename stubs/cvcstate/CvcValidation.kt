// Stand-in for the CVC re-entry validation result: errorMessage is a string resource id or null.
package cvcstate

data class CvcValidation(@JvmField val errorMessage: Int?)
