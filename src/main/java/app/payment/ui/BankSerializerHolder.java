/*
 * Returns the single shared BankSerializer instance as a KSerializer.
 */
package app.payment.ui;

import kotlinx.serialization.KSerializer;

public final class BankSerializerHolder {
    public final KSerializer serializer() {
        return BankSerializer.INSTANCE;
    }
}
