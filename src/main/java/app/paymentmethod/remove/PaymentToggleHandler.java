package app.paymentmethod.remove;

import app.handler.PaymentEventHandler;
import app.toggle.ToggleTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Routes a toggle change to the handler: true selects the target, false deselects it.
 */
public final class PaymentToggleHandler implements Function2 {
    public final PaymentEventHandler modifier;
    public final int id;

    @Override
    public final Object invoke(Object next, Object canGoNext) {
        switch (this.id) {
            default:
                ToggleTarget next3 = (ToggleTarget) next;
                // A null second argument throws on unboxing. The id is stored, but every value
                // takes the same branch.
                boolean canGoNext3 = (Boolean) canGoNext;
                if (canGoNext3) {
                    modifier.select(next3);
                    return Unit.INSTANCE;
                }
                modifier.deselect(next3);
                return Unit.INSTANCE;
        }
    }

    public PaymentToggleHandler(final PaymentEventHandler eventDelegate, final int n) {
        this.id = n;
        this.modifier = eventDelegate;
    }
}
