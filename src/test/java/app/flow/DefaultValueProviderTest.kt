/*
 * DefaultValueProvider maps a case number to a default value, and d builds and invokes one. The
 * tests group cases into mutable states, constants, style objects, enum serializers, and cases
 * that throw when a required provider is missing.
 */
package app.flow

import app.paymentmethod.remove.*
import kotlinx.serialization.KSerializer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultValueProviderTest {
    private fun d(i: Int) = DefaultValueProvider(i).invoke()

    @Test fun states() {
        assertEquals(listOf(true, false, "", false, false), listOf(0, 6, 7, 12, 21).map { (d(it) as androidx.compose.runtime.MutableState<*>).value })
        // Each call builds a new state, so two case-0 results are distinct objects.
        assertNotSame(d(0), d(0))
    }

    @Test fun constants() {
        // Cases 4 and 15 must return a time in milliseconds that lies between the two clock
        // readings taken around them.
        val t = System.currentTimeMillis(); val v = listOf(d(4), d(15)); val u = System.currentTimeMillis()
        assertTrue(v.all { it as Long in t..u })
        // d(5) is called twice. The first result must parse as a UUID, and the second must differ
        // from it, so each call makes a new value.
        assertNotEquals(d(5), java.util.UUID.fromString(d(5) as String).toString())
        assertEquals(listOf(false, Unit, Unit, 33554432, "Couldn't find an instance of InitializationDataSource. Are you instantiating CustomerSheet unconditionally in your app?", lite.LiteState(0), states.NativeStates.INITIAL),
            listOf(1, 3, 8, 14, 22, 13, 23).map(::d))
    }

    @Test fun styles() {
        // Case 10's shape leaves corner radius, border width and height unspecified as NaN.
        val U = graphics.ColorValues.UNSPECIFIED; val p = d(10) as PrimaryButtonShape
        assertEquals(listOf(RowColors(U, U, U, U, U), RowStyle(null, shapes.ShapeDefaults.DEFAULT), true),
            listOf(d(9), d(11), listOf(p.cornerRadius, p.borderStrokeWidth, p.height).all(Float::isNaN)))
    }

    @Test fun serializers() {
        // Lists a serializer's serial name followed by the names of its elements.
        fun n(i: Int) = (d(i) as KSerializer<*>).descriptor.let { s -> listOf(s.serialName) + (0 until s.elementsCount).map(s::getElementName) }
        assertEquals(listOf(listOf("Alignment", "left", "center", "right"), listOf("Size", "x-small", "small", "medium")), listOf(n(2), n(28)))
        // Decoding a quoted JSON string through the case-2 and case-28 serializers yields the
        // matching enum constants.
        assertEquals(listOf(unnamed.Alignment.RIGHT, unnamed.ComponentSize.XSMALL), listOf(2 to "right", 28 to "x-small").map { serialization.JsonCodec().decode(d(it.first) as KSerializer<*>, "\"${it.second}\"") })
        assertEquals(listOf("AccountHolder.Type", "Balance.Type", "BalanceRefresh.BalanceRefreshStatus", "LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod", "OwnershipRefresh.Status"),
            (16..20).map { (d(it) as KSerializer<*>).descriptor.serialName })
    }

    /**
     * Each case throws IllegalStateException, and -1 gives the same message as 29, so an unknown
     * case number behaves like case 29.
     */
    @Test fun missing() = assertEquals(
        listOf("No NavHostController provided", "No TestMode provided", "No ImageLoader provided", "No TopAppBarHost provided", "no Typography provided", "no Typography provided"),
        listOf(24, 25, 26, 27, 29, -1).map { assertThrows(IllegalStateException::class.java) { d(it) }.message })
}
