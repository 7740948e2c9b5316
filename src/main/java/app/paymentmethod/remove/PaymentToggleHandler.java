/*
 * Adapts a (ToggleTarget, Boolean) callback onto a PaymentEventHandler: true selects the target
 * and false deselects it.
 */
package app.paymentmethod.remove;

import app.handler.PaymentEventHandler;
import app.toggle.ToggleTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentToggleHandler implements Function2 {
    public final PaymentEventHandler handler;
    public final int id;

    @Override
    public final Object invoke(Object a, Object b) {
        // The switch has only a default branch, so every id takes this path. A null second
        // argument throws NullPointerException on unboxing.
        switch (this.id) {
            default:
                ToggleTarget target = (ToggleTarget) a;
                boolean selected = (Boolean) b;
                if (selected) {
                    handler.select(target);
                    return Unit.INSTANCE;
                }
                handler.deselect(target);
                return Unit.INSTANCE;
        }
    }

    public PaymentToggleHandler(final PaymentEventHandler handler, final int id) {
        this.id = id;
        this.handler = handler;
    }
}
