// Stand-in for the embedded sheet's navigator, close action and selection clean-up handler (called members only).
package embedded

import java.util.function.Supplier

data class CloseAction(@JvmField val resetSelection: Boolean)

open class SheetNavigator {
    @JvmField val performed = ArrayList<Any?>()

    open fun perform(action: Any?) {
        performed += action
    }
}

class PaymentMethods(@JvmField val loader: () -> Any?)

class HandlerState(@JvmField val paymentMethods: PaymentMethods)

class SelectionCleanupHandler(@JvmField val state: HandlerState, @JvmField val navigatorProvider: Supplier<*>)
