/*
 * Returns the single shared ItemSerializer instance as a KSerializer.
 */
package app.payment.ui;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
