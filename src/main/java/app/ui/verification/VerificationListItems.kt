/*
 * Loading item for verification, recorded as "verificationLoading" with no arguments.
 */
package app.ui.verification

import app.ui.content.RecordedContent

object VerificationListItems {
    val loadingItem = RecordedContent("verificationLoading")
}
