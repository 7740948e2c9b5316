package app.auth

import app.state.StateSource

// State of the auth session screen: latest error, reduced branding and the active session, each loaded on its own.
data class AuthSessionState(
    val latestError: StateSource<*>,
    val reducedBranding: StateSource<*>,
    val activeAuthSession: StateSource<*>,
)
