/*
 * Returns the single shared TokenSerializer instance as a KSerializer.
 */
package app.payment.ui;

import kotlinx.serialization.KSerializer;

public final class TokenSerializerHolder {
    public final KSerializer serializer() {
        return TokenSerializer.INSTANCE;
    }
}
