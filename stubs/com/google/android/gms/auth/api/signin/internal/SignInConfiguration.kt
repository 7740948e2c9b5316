// Stand-in for the sign-in configuration model (called members only).
package com.google.android.gms.auth.api.signin.internal

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

data class SignInConfiguration(@JvmField val consumerPackageName: String?, @JvmField val options: GoogleSignInOptions?)
