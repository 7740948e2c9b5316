// Stand-in for the data transfer request/response models (called members only).
package transfer

import android.app.PendingIntent
import android.os.Bundle

/**
 * Plain field holders, with no validation or parcelling.
 */
data class TransferRequest(@JvmField val version: Int, @JvmField val url: String?, @JvmField val code: Int, @JvmField val timeoutMillis: Long, @JvmField val body: ByteArray?, @JvmField val headers: Bundle?)

data class TransferResponse(@JvmField val version: Int, @JvmField val code: Int, @JvmField val intent: PendingIntent?, @JvmField val statusCode: Int, @JvmField val headers: Bundle?, @JvmField val body: ByteArray?)
