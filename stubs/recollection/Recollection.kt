// Stand-in for card-detail recollection: its launcher holder, arguments and data.
package recollection

import androidx.activity.result.ActivityResultLauncher

class PaymentSheetSink(@JvmField val launcher: ActivityResultLauncher<RecollectionArgs>)

data class RecollectionArgs(@JvmField val label: String, @JvmField val cardDetails: Any?, @JvmField val appearance: Any?, @JvmField val flag: Boolean)

class RecollectionData(@JvmField val label: String?, @JvmField val cardDetails: Any?)
