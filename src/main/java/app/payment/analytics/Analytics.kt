package app.payment.analytics

import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Address analytics: work runs on workContext, sent reports are kept in order. */
class AddressAnalytics(val workContext: CoroutineContext) {
    val reports: MutableList<SaveResult> = Collections.synchronizedList(ArrayList())
}

data class SaveResult(val country: String, val hadLine1: Boolean, val score: Int)

class ShuffleFunction(val analytics: AddressAnalytics, val result: SaveResult, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        analytics.reports.add(result)
    }
}
