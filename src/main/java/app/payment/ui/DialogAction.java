/*
 * Stores the arguments for one of two composable calls and replays them when invoked. Kind 0
 * renders AddressSection.content from four strings, a flag and two callbacks. Kind 1 renders
 * PaymentButtonSection.content from a PaymentFormState. Each constructor fixes kind and spreads
 * its arguments over shared fields, so a field's type depends on kind. titleOrState holds a String
 * or the state. subtitle and message hold Strings or Hb.c_2 values. action holds a String or a
 * Function0.
 */
package app.payment.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.address.AddressSection;
import app.ui.button.PaymentButtonSection;
import app.ui.form.PaymentFormState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogAction implements Function2 {
    public final int kind;
    public final Object titleOrState;
    public final Object subtitle;
    public final Object message;
    public final Object action;
    public final boolean dismissible;
    public final Function0 primaryContent;
    public final Function0 secondaryContent;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 0 has its own case, so every other kind value runs the PaymentButtonSection
        // call below.
        switch (kind) {
            case 0: {
                U.p_2 composer2 = (U.p_2) composer;

                // Bit 0x1 is ORed into the stored flags before updateChangedFlags, for example 8
                // becomes 9.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);

                Function0 primary = this.primaryContent;
                Function0 secondary = this.secondaryContent;
                AddressSection.content((String) this.titleOrState, (String) this.subtitle, (String) this.message, (String) this.action, this.dismissible, primary, secondary, composer2, i);
                return Unit.INSTANCE;
            }
        }
        U.p_2 composer2 = (U.p_2) composer;

        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);

        // This cast needs the kind-1 constructor, which stores onUseClicked in action. Kind 0
        // stores a String there but returns earlier.
        Function0 onAction = (Function0) this.action;
        // The argument order differs from the field order: both Function0 fields come before the
        // two Hb.c_2 fields.
        PaymentButtonSection.content((PaymentFormState) this.titleOrState, this.primaryContent, this.secondaryContent, (Hb.c_2) this.subtitle, (Hb.c_2) this.message, onAction, this.dismissible, composer2, i);
        return Unit.INSTANCE;
    }

    public DialogAction(String title, String value, String actionLabel, String dismissLabel, boolean showBackground, Function0 content, Function0 onViewEmailClick, int flags) {
        this.kind = 0;
        this.titleOrState = title;
        this.subtitle = value;
        this.message = actionLabel;
        this.action = dismissLabel;
        this.dismissible = showBackground;
        this.primaryContent = content;
        this.secondaryContent = onViewEmailClick;
        this.flags = flags;
    }

    /**
     * onErrorDismissed goes into primaryContent and eventVisitResults into secondaryContent, so
     * invoke passes them in that order to PaymentButtonSection.
     */
    public DialogAction(PaymentFormState state, Function0 onErrorDismissed, Function0 eventVisitResults, Hb.c_2 onBackStartEmailEntry, Hb.c_2 onSignUpFlowChanged, Function0 onUseClicked, boolean enabled, int flags) {
        this.kind = 1;
        this.titleOrState = state;
        this.primaryContent = onErrorDismissed;
        this.secondaryContent = eventVisitResults;
        this.subtitle = onBackStartEmailEntry;
        this.message = onSignUpFlowChanged;
        this.action = onUseClicked;
        this.dismissible = enabled;
        this.flags = flags;
    }
}
