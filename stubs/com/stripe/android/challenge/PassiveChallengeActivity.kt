// Stand-in for the passive challenge screen (an activity that reports a result and finishes).
package com.stripe.android.challenge

open class PassiveChallengeActivity : androidx.activity.ComponentActivity()
