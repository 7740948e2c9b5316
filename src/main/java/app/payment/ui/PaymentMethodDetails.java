/*
 * Abstract Parcelable base class whose serialization goes through PaymentMethodDetailsSerializer.
 * Its static Companion returns that same serializer instance.
 */
package app.payment.ui;

import android.os.Parcelable;
import kotlinx.serialization.Serializable;

@Serializable(with = PaymentMethodDetailsSerializer.class)
public abstract class PaymentMethodDetails implements Parcelable {
    public static final Companion Companion = new Companion();
}
