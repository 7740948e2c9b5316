/*
 * Defers either labelText (id 0) or selectionItem (any other id) behind a Function2. It holds the
 * content, a modifier, two booleans and two flag ints. Both branches or changedFlags with 1 and
 * pass it through updateChangedFlags, and both hand defaultFlags on unchanged.
 */
package app.paymentmethod.remove;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.mapping.PaymentSelection;
import app.ui.mapping.PaymentSelector;
import app.ui.screen.StringResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentSectionLambda implements Function2 {
    /**
     * A String for id 0 and a PaymentSelection otherwise; invoke casts to match, so a mismatched
     * type throws ClassCastException.
     */
    public final Object content;
    public final g0.o_2 modifier;
    public final boolean isVisible;
    public final boolean enabled;
    /* Selects the composable that invoke forwards to. */
    public final int id;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(final Object a, final Object b) {
        switch (this.id) {
            case 0:
                final U.p_2 composer = (U.p_2) a;
                ((Integer) b).getClass();
                // Example: changedFlags 0 becomes 0 | 1 = 1.
                final int w = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                // Argument order differs between branches: this call takes modifier, enabled,
                // isVisible, while selectionItem takes enabled, modifier, isVisible.
                StringResolver.labelText((String) content, modifier, enabled, isVisible, composer, w, defaultFlags);
                return Unit.INSTANCE;
            default:
                final U.p_2 selectionComposer = (U.p_2) a;
                ((Integer) b).getClass();
                final int w2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                PaymentSelector.selectionItem((PaymentSelection) content, enabled, modifier, isVisible, selectionComposer, w2, defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds id 1. Its parameters put enabled before the modifier, whereas the text constructor
     * takes the modifier first.
     */
    public PaymentSectionLambda(
            final PaymentSelection selection,
            final boolean enabled,
            final g0.o_2 me,
            final boolean isVisible,
            final int changedFlags,
            final int defaultFlags) {
        this.id = 1;
        this.content = selection;
        this.enabled = enabled;
        this.modifier = me;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public PaymentSectionLambda(
            final String text,
            final g0.o_2 me,
            final boolean enabled,
            final boolean isVisible,
            final int changedFlags,
            final int defaultFlags) {
        this.id = 0;
        this.content = text;
        this.modifier = me;
        this.enabled = enabled;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
