/*
 * Provides vm, a PaymentViewModel for method "pm" whose remover returns no error by default, and
 * checks PaymentCallbackHandler by id.
 */
package app.paymentmethod.remove

import app.core.strings.DisplayMessage
import app.model.PaymentMethod
import app.state.PaymentEventAction
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

fun vm(r: suspend (PaymentMethod) -> Throwable? = { null }) = PaymentViewModel(PaymentViewModel.Arguments(PaymentMethod("pm")), r, DisplayMessage("def"))

@RunWith(RobolectricTestRunner::class)
class PaymentCallbackHandlerTest {
    @Test fun callbacks() {
        val v = vm(); fun h(id: Int, a: Any?) = PaymentCallbackHandler(v, id)(a)
        val (a, b) = listOf(PaymentEventAction("a"), PaymentEventAction("b"))
        // Id 0 returns the negation of its Boolean, while ids 3 and 9 return Unit.
        assertEquals(listOf(Unit, false, true, Unit, false), listOf(h(3, true), h(0, true), h(0, false), h(9, false), h(0, false)))
        assertEquals(listOf(Unit, Unit), listOf(h(1, a), h(2, b)))
        // Ids 1 and 2 send their actions on the events channel in call order.
        assertEquals(listOf(a, b), List(2) { v.events.channel.tryReceive().getOrNull() })
    }
}
