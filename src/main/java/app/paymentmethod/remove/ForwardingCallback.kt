package app.paymentmethod.remove

/**
 * Wraps the received value into the view action selected by [id] and hands it to [interactor].
 */
class ForwardingCallback(
    val interactor: EditPaymentMethodInteractor,
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // id 0 expects a SelectionOption, 1 a String, and any other id a DetailsEntry. A value of
        // the wrong type throws ClassCastException.
        when (id) {
            0 -> interactor.handleViewAction(SelectionChangedAction(value as SelectionOption))
            1 -> interactor.handleViewAction(TextChangedAction(value as String))
            else -> interactor.handleViewAction(DetailsChangedAction(value as DetailsEntry))
        }
        // Always returns Unit, whatever the interactor's handler returns.
        return Unit
    }
}
