/*
 * Checks that RemovePaymentMethodJob, run against the view model built by vm, moves state through
 * Removing to Idle and publishes a message, using the error's text when the callback returns one.
 */
package app.paymentmethod.remove

import app.core.strings.DisplayMessage
import app.model.PaymentMethod
import app.paymentmethod.remove.RemoveStatus.*
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class RemovePaymentMethodJobTest {
    var err: Throwable? = null
    val seen = ArrayList<Any?>()
    // The callback logs its argument with the state and result seen mid-run, then returns err, so
    // a non-null err drives the failure path.
    val v: PaymentViewModel = vm { seen.addAll(listOf(it, v.state.value, v.result.value)); err }

    @Test fun reportsProgress() = runBlocking {
        v.result.value = DisplayMessage("old")
        RemovePaymentMethodJob(v)(this)
        // Mid-run the result already reads "def", not "old".
        assertEquals(listOf(PaymentMethod("pm"), Removing, DisplayMessage("def"), Idle, DisplayMessage("def")), seen + listOf(v.state.value, v.result.value))
        err = Exception("nope")
        RemovePaymentMethodJob(v)(this)
        assertEquals(listOf(Idle, DisplayMessage("nope")), listOf(v.state.value, v.result.value))
    }
}
