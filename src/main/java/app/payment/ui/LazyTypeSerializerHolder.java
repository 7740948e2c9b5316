/*
 * Returns the serializer held in LazyTypeSerializer.LAZY, which Kotlin's Lazy creates on its first
 * access.
 */
package app.payment.ui;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class LazyTypeSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LazyTypeSerializer.LAZY).getValue();
    }
}
