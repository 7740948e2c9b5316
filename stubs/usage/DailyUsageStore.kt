// Stand-in for the daily usage store: formats days and names the usage-count key.
package usage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyUsageStore {
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(millis))

    companion object {
        @JvmField val countKey = prefs.PreferenceKey("daily_usage_count")
    }
}
