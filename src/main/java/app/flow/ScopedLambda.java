/*
 * Captures an object, two booleans, a Serializable and a second object, and on invoke renders one
 * of four composables selected by a kind that each constructor fixes: 0 for the expandable item, 1
 * for a payment method row, 2 for the details section and 3 for billing content. Each branch
 * passes a fixed mask to updateChangedFlags rather than a stored one.
 */
package app.flow;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.paymentmethod.remove.PaymentMarker;
import app.paymentmethod.remove.PaymentMethodRows;

import elements.ElementSpec;

import app.ui.mapping.BillingDetails;

import java.io.Serializable;

public final class ScopedLambda implements functions.ComposableLambda2 {
    public final int kind;
    public final Object p0;
    public final boolean p1;
    public final boolean expanded;
    /**
     * Holds a String for kinds 0 and 1, an ElementSpec for kind 2 and a FlowStep for kind 3; the
     * assignments compile only because those types are Serializable.
     */
    public final Serializable p3;
    /**
     * A NoArgCallback for kinds 0 and 1, a OneArgCallback for kind 2 and CardElementOptions for
     * kind 3.
     */
    public final Object p2;

    /**
     * Each constructor orders its parameters differently but fills the same fields, so a new kind
     * needs a constructor and a case that agree on which slot holds which type.
     */
    public ScopedLambda(ui.ModifierCompanion p0, boolean p1, boolean expanded, String p3, functions.NoArgCallback p2, int changed) {
        this.kind = 0;
        this.p0 = p0;
        this.p1 = p1;
        this.expanded = expanded;
        this.p3 = p3;
        this.p2 = p2;
    }

    // The kind picks which composable is called with the captured arguments.
    @Override
    public final Object invoke(Object value, Object flag) {
        // Kind 3 has no case of its own and runs the default branch.
        switch (kind) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) value;
                    ((Integer) flag).getClass();
                    // Fixed masks per kind: 1 here and in kind 1, 7 in kind 2, 24577 in the
                    // default.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    String label = (String) p3;
                    functions.NoArgCallback callback = (functions.NoArgCallback) p2;
                    FlowComposables.expandableItem((ui.ModifierCompanion) p0, this.p1, this.expanded, label, callback, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    runtime.Composer composer = (runtime.Composer) value;
                    ((Integer) flag).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    boolean expanded = this.expanded;
                    functions.NoArgCallback callback = (functions.NoArgCallback) p2;
                    // The label in p3 comes first here, ahead of the marker in p0.
                    PaymentMethodRows.row((String) p3, (PaymentMarker) p0, this.p1, expanded, callback, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    runtime.Composer composer = (runtime.Composer) value;
                    ((Integer) flag).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    ElementSpec spec = (ElementSpec) p3;
                    boolean expanded = this.expanded;
                    functions.OneArgCallback callback = (functions.OneArgCallback) p2;
                    sections.PaymentDetailsSection.render((ui.ComposeModifier) p0, spec, this.p1, expanded, callback, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) value;
                    ((Integer) flag).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                    flowsteps.FlowStep step = (flowsteps.FlowStep) p3;
                    cardelements.CardElementOptions options = (cardelements.CardElementOptions) p2;
                    // Both booleans lead this call, before the billing details, the step and the
                    // options.
                    screens.PaymentScreenContent.billingContent(this.p1, this.expanded, (BillingDetails) p0, step, options, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public ScopedLambda(ui.ComposeModifier p0, ElementSpec p3, boolean p1, boolean expanded, functions.OneArgCallback p2, int changed) {
        this.kind = 2;
        this.p0 = p0;
        this.p3 = p3;
        this.p1 = p1;
        this.expanded = expanded;
        this.p2 = p2;
    }

    public ScopedLambda(String p3, PaymentMarker p0, boolean p1, boolean expanded, functions.NoArgCallback p2, int changed) {
        this.kind = 1;
        this.p3 = p3;
        this.p0 = p0;
        this.p1 = p1;
        this.expanded = expanded;
        this.p2 = p2;
    }

    public ScopedLambda(boolean p1, boolean expanded, BillingDetails p0, flowsteps.FlowStep p3, cardelements.CardElementOptions p2, int changed) {
        this.kind = 3;
        this.p1 = p1;
        this.expanded = expanded;
        this.p0 = p0;
        this.p3 = p3;
        this.p2 = p2;
    }
}
