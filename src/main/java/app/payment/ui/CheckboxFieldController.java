/*
 * Backs a boolean form field with StateFlows: a mutable checked state, a label resolved from
 * string resources, and a visibility flow derived from the checked state. The two constructors put
 * these flows into different fields. For that reason getChecked, getLabelFlow and setValue switch
 * on kind to reach the right one, and a new flow type must be added to both constructors and all
 * three switches. setValue writes into the checked flow, and the derived flows follow it.
 */
package app.payment.ui;

import app.flow.SwitchFunction2;
import app.flow.derived.DerivedFlow;
import app.flow.ops.FlowOps;
import app.ui.mapping.FieldController;
import app.ui.mapping.SwitchFunction;
import app.ui.screen.StringResolver;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import nickname.infotech.portal.R;

/**
 * Checkbox controller with two setups, picked by {@code kind}:
 * 1 is the "billing same as shipping" box, 0 the "save details for merchant" box.
 * Some fields hold different flows depending on the setup.
 */
public final class CheckboxFieldController implements FieldController {
    public final int kind;
    public final MutableStateFlow checkedOrLabelFlow;
    public final Object checkedOrReadOnlyFlow;
    public final Object errorOrCheckedFlow;
    public final StateFlow labelOrErrorFlow;
    public final DerivedFlow visibilityFlow;
    
    public CheckboxFieldController(boolean initialChecked) {
        this.kind = 1;
        this.labelOrErrorFlow = FlowOps.stateOf(
            StringResolver.resolve(R.string.stripe_billing_same_as_shipping, new Object[0], kotlin.collections.CollectionsKt.emptyList())
        );
        this.checkedOrLabelFlow = StateFlowKt.MutableStateFlow(initialChecked);
        // In kind 1 this is a read-only view of the same flow as checkedOrLabelFlow. Writes
        // through checkedOrLabelFlow therefore reach isChecked and visibilityFlow.
        this.checkedOrReadOnlyFlow = FlowKt.asStateFlow(this.checkedOrLabelFlow);
        DerivedFlow isChecked = FlowOps.map((StateFlow) this.checkedOrReadOnlyFlow, new SwitchFunction(7));

        // In kind 1, errorOrCheckedFlow only ever holds null.
        this.errorOrCheckedFlow = FlowOps.stateOf(null);

        FlowOps.stateOf(Boolean.TRUE);

        // Visibility is mapped from the already mapped checked state, so it changes whenever the
        // checked flow changes.
        this.visibilityFlow = FlowOps.map(isChecked, new SwitchFunction(8));
    }

    public CheckboxFieldController(String merchantName, boolean initialChecked) {
        this.kind = 0;
        this.checkedOrLabelFlow = StateFlowKt.MutableStateFlow(
            StringResolver.resolve(R.string.stripe_save_payment_details_to_merchant_name, new Object[]{merchantName}, kotlin.collections.CollectionsKt.emptyList())
        );
        // In kind 0 the checked state lives here, and the label lives in checkedOrLabelFlow.
        this.checkedOrReadOnlyFlow = StateFlowKt.MutableStateFlow(initialChecked);
        // Both fields point to the same flow object, so a write through either one is seen by
        // isChecked.
        this.errorOrCheckedFlow = this.checkedOrReadOnlyFlow;
        DerivedFlow isChecked = FlowOps.map((StateFlow) this.errorOrCheckedFlow, new CheckedValueMapper(0));
        this.labelOrErrorFlow = FlowOps.stateOf(null);
        // Visibility combines a flow that always holds TRUE with the mapped checked state, so only
        // the checked side can change it.
        this.visibilityFlow = FlowOps.combine(FlowOps.stateOf(Boolean.TRUE), isChecked, new SwitchFunction2(20));
    }
    
    /** The checked state of either kind: checkedOrReadOnlyFlow for kind 0, checkedOrLabelFlow for kind 1. */
    public MutableStateFlow getChecked() {
        // The cast holds because the kind-0 constructor stores a MutableStateFlow in
        // checkedOrReadOnlyFlow.
        return kind == 0 ? (MutableStateFlow) this.checkedOrReadOnlyFlow : this.checkedOrLabelFlow;
    }

    @Override
    public StateFlow getLabelFlow() {
        // Kind 0 keeps its label in the mutable checkedOrLabelFlow, and kind 1 keeps it in
        // labelOrErrorFlow.
        switch (kind) {
            case 0:
                return this.checkedOrLabelFlow;
            default:
                return this.labelOrErrorFlow;
        }
    }
    
    @Override
    public StateFlow getError() {
        throw null;
    }
    
    @Override
    public StateFlow getVisibilityFlow() {
        return this.visibilityFlow;
    }
    
    @Override
    public void setValue(String value) {
        Boolean parsed = Qb.o_2.R0(value);
        // When the helper returns null for the given string, the field is set to checked (true)
        // instead of being left unchanged.
        boolean boolValue = parsed != null ? parsed.booleanValue() : true;
        switch (kind) {
            case 0:
                ((MutableStateFlow) this.checkedOrReadOnlyFlow).setValue(boolValue);
                return;
            default:
                this.checkedOrLabelFlow.setValue(boolValue);
                return;
        }
    }
    
    @Override
    public void setChecked(boolean checked) {

    }

    private final void onEnabledChanged(boolean enabled) {
    }

    private final void onFocusChanged(boolean focusState) {
    }
}
