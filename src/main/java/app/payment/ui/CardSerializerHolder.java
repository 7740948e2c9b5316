/*
 * Returns the single shared CardSerializer instance as a KSerializer.
 */
package app.payment.ui;

import kotlinx.serialization.KSerializer;

public final class CardSerializerHolder {
    public final KSerializer serializer() {
        return CardSerializer.INSTANCE;
    }
}
