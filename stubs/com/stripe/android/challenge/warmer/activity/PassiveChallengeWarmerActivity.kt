// Stand-in for the passive challenge warm-up screen (an activity that reports a result and finishes).
package com.stripe.android.challenge.warmer.activity

open class PassiveChallengeWarmerActivity : androidx.activity.ComponentActivity()
