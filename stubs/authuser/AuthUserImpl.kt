// Stand-in for a signed-in user record: names the app it belongs to.
package authuser

class AuthUserImpl(@JvmField val appName: String)
