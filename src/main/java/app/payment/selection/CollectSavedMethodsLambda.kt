/*
 * Maps source.paymentMethods through StateFlows.mapState and collects the result with a
 * SavedMethodsCollector bound to viewModel. invoke stays suspended for as long as that collection
 * runs.
 */
package app.payment.selection

import app.flow.StateFlows
import app.payment.sheet.PaymentEventHandler
import app.ui.content.MappingFunction
import kotlinx.coroutines.CoroutineScope

class CollectSavedMethodsLambda(
  val source: SavedMethodsSource,
  val viewModel: PaymentEventHandler,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val cpInitBlock = MappingFunction(19)
    val handlerFlow =
      StateFlows.mapState(source.paymentMethods, cpInitBlock)

    val handler = SavedMethodsCollector(viewModel, 0)
    handlerFlow.collect(handler)
  }
}
