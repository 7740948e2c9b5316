/*
 * Runs ParamLambda through the test Composer's fl2Run for each kind and checks the argument list
 * it records. The order of the flag and the two values depends on the kind, and the last element
 * follows from the int the lambda was built with.
 */
package app.flow

import app.payment.ui.*
import app.paymentmethod.remove.NoopPlaceholder
import app.paymentmethod.remove.PaymentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParamLambdaTest {
    private val k = runtime.Composer()
    /**
     * Builds a five-argument lambda with the flag true and the int 6, so every list that r
     * produces is expected to end in 7.
     */
    private fun r(kind: Int, v: Any, e: Any) = k.fl2Run(ParamLambda(v, true, e, 6, kind))

    @Test fun kinds() {
        val m = g0.ModifierCall(null, "m", listOf())
        val flagFirst = mapOf(0 to listOf(Fl2No(), ui.Modifier), 3 to listOf(OptionKind.Text, m), 4 to listOf(MethodOption("c", null), m),
            5 to listOf(assets.IconAsset(1), OptionColors(1, 2)), 6 to listOf("Card", shared.ResultHandle()), 7 to listOf(OptionLabel("l"), m))
        // Kinds 0 and 3 to 7 record the flag first, then both values in order, then 7.
        for ((kd, v) in flagFirst) assertEquals(listOf(true) + v + 7, r(kd, v[0], v[1]))
        val vm = PaymentViewModel(PaymentViewModel.Arguments(app.model.PaymentMethod("p")), { null }); val c = RuntimeEnvironment.getApplication()
        val th = theme.PaymentTheme(); val fm = app.ui.mapping.FieldMapping(mapOf())
        // Kinds 1 and 2 put the flag between the two values and kind 9 puts it after them. The
        // four-argument constructor records its own false flag and turns the 0 it is given into 1.
        assertEquals(listOf(listOf(NoopPlaceholder.instance, true, th, 7), listOf(vm, true, c, 7), listOf(m, fm, true, 7), listOf(m, fm, false, 1)),
            listOf(r(1, NoopPlaceholder.instance, th), r(2, vm, c), r(9, m, fm), k.fl2Run(ParamLambda(m, fm, false, 0))))
    }
}
