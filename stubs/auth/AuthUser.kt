// Stand-in for the signed-in user of the document store, compared by uid.
package auth

data class AuthUser(@JvmField val uid: String?)
