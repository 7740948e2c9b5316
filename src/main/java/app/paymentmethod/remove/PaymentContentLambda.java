/*
 * Holds the arguments for paymentMethodIcon and draws the icon when invoked with the two-argument
 * call shape.
 */
package app.paymentmethod.remove;

import app.payment.ui.PaymentComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentContentLambda implements Function2 {
    public final g0.o_2 options;
    public final n0.m descriptor;
    public final g0.g_2 modifier;
    public final int resourceId;

    public PaymentContentLambda(final int resourceId, final n0.m descriptor, final g0.g_2 modifier, final g0.o_2 options) {
        this.resourceId = resourceId;
        this.descriptor = descriptor;
        this.modifier = modifier;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        U.p_2 composer2 = (U.p_2) composer;
        // K() is called instead of drawing only when the low two bits of n equal 2 (for example n
        // = 2 or 6) and x() returns true. Otherwise the icon is drawn with the fixed flag value
        // 3072.
        if ((((Number) n).intValue() & 3) == 2 && composer2.x()) {
            composer2.K();
        } else {
            PaymentComposables.paymentMethodIcon(this.resourceId, descriptor, this.modifier, this.options, composer2, 3072);
        }
        return Unit.INSTANCE;
    }
}
