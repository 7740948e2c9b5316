/*
 * Returns PaymentMethodDetailsSerializer.INSTANCE. PaymentMethodDetails exposes an instance of
 * this class as its static Companion.
 */
package app.payment.ui;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return PaymentMethodDetailsSerializer.INSTANCE;
    }
}
