/*
 * Returns the single shared ContactSerializer instance as a KSerializer.
 */
package app.payment.ui;

import kotlinx.serialization.KSerializer;

public final class ContactSerializerHolder {
    public final KSerializer serializer() {
        return ContactSerializer.INSTANCE;
    }
}
