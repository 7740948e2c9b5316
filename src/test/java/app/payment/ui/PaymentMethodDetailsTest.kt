/*
 * Checks that each serializer holder, loaded by reflection from a fixed list of name stems,
 * returns the singleton INSTANCE of the matching Serializer class, and that the lazy serializers
 * are built on first access. A second test checks that the shared flow is a stable object whose
 * default factory is an app.config.Initializer of kind 26.
 */
package app.payment.ui

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PaymentMethodDetailsTest {
    @Test fun serializers() {
        for (n in "Address Amount Bank Card Contact Country Error Fee Item Name Option Payment Phone Result Shipping Status Token".split(" ")) {
            val h = Class.forName("app.payment.ui.${n}SerializerHolder").newInstance(); val s = h.javaClass.getMethod("serializer")
            assertSame(Class.forName("app.payment.ui.${n}Serializer").getField("INSTANCE")[null], s(h))
        }
        assertFalse(LazySerializer.LAZY.isInitialized()); val l = LazySerializerHolder().serializer(); val p = PaymentMethodDetailsSerializer
        // The second holder call must return the same object as the first, and both the companion
        // and the reflective kotlinx.serialization lookup must yield
        // PaymentMethodDetailsSerializer.
        assertEquals(listOf(true, l, BillingSerializerSource.LAZY.value, LazyTypeSerializer.LAZY.value, p, p), listOf(LazySerializer.LAZY.isInitialized(), LazySerializerHolder().serializer(), BillingSerializerHolder().serializer(),
            LazyTypeSerializerHolder().serializer(), PaymentMethodDetails.Companion.serializer(), kotlinx.serialization.serializer(PaymentMethodDetails::class.java)))
    }

    @Test fun sharedFlow() {
        val a = DefaultStateFlows.sharedFlow
        assertEquals(listOf(a, 26), listOf(DefaultStateFlows.sharedFlow, (a.defaultFactory as app.config.Initializer).kind))
    }
}
