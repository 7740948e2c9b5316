/*
 * A view model with a card-state flag that starts false and a replaceable account id. A suspend
 * function object, while invoked, collects a boolean flow and passes each value to the widget's
 * card brand view as CBC eligibility.
 */
package app.card.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.stripe.android.view.CardMultilineWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

open class CardWidgetViewModel(var accountId: String?) : ViewModel() {
    val cardState = MutableStateFlow(false)

    open fun updateAccountId(id: String?) {
        accountId = id
    }
}

class CardWidgetStateCollector(
    val owner: LifecycleOwner,
    val flow: Flow<Boolean>,
    val widget: CardMultilineWidget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow emits, so the invoking coroutine stays busy until the
        // flow completes or is cancelled.
        flow.collect { widget.cardBrandView.setCbcEligible(it) }
    }
}
