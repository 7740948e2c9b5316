/*
 * Routes single-argument callbacks to a shared PaymentViewModel by id. Id 0 reports whether a
 * Boolean differs from owner.currentValue. Ids 1 and 2 send the PaymentEventAction on
 * owner.events. Any other id wraps the Boolean in SaveEnabledChange and passes it to owner.handle.
 */
package app.paymentmethod.remove;

import app.state.PaymentEventAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentCallbackHandler implements Function1 {
    public final PaymentViewModel owner;
    public final int id;

    @Override
    public final Object invoke(Object a) {
        switch (this.id) {
            case 0:
                // Example: with currentValue true, an argument of false returns TRUE. A null
                // argument throws NullPointerException on unboxing.
                return Boolean.valueOf(((Boolean) a).booleanValue() != this.owner.currentValue);
            case 1:
                this.owner.events.send((PaymentEventAction) a);
                return Unit.INSTANCE;
            case 2:
                this.owner.events.send((PaymentEventAction) a);
                return Unit.INSTANCE;
            default:
                this.owner.handle(new SaveEnabledChange(((Boolean) a).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    public PaymentCallbackHandler(final PaymentViewModel owner, final int id) {
        this.id = id;
        this.owner = owner;
    }
}
