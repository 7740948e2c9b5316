/*
 * Checks that CollectSavedMethodsLambda keeps copying the source flow into the handler's saved
 * methods, dropping null items, until its coroutine is cancelled.
 */
package app.payment.selection

import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class CollectSavedMethodsLambdaTest {
    @Test fun collectsMappedUntilCancel() {
        val sc = CoroutineScope(Dispatchers.Unconfined); val src = MutableStateFlow<Any?>(listOf("a", null))
        val vm = sheet(sc)
        val j = sc.launch { CollectSavedMethodsLambda(SavedMethodsSource(src), vm)(this) }
        // [a, null] became [a], and on Unconfined the new value [null, b] is collected at once.
        val f = vm.savedMethods.value; src.value = listOf(null, "b")
        assertEquals(listOf(listOf("a"), listOf("b"), true), listOf(f, vm.savedMethods.value, j.isActive))
        j.cancel()
    }
}
