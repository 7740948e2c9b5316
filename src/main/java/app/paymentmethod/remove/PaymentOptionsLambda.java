/*
 * Defers one of three composable calls behind a Function2: paymentMethodIcon for id 0, f.c_2.O for
 * id 1, and shippingRow for any other id. Each constructor fixes id and fills the generic source
 * and options fields with the types its branch later casts back. A field's type therefore depends
 * on id.
 */
package app.paymentmethod.remove;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cardform.CardFormSection;
import app.payment.ui.PaymentComposables;
import app.shipping.ShippingDetails;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentOptionsLambda implements Function2 {
    public final Object source;
    public final g0.o_2 modifier;
    /**
     * For id 0, index is a plain argument and changedFlags is the value or-ed with 1. For ids 1
     * and 2, index is or-ed with 1 and changedFlags is passed unchanged as a second flags
     * argument.
     */
    public final int index;
    public final Object options;
    /* Selects the composable that invoke forwards to. */
    public final int id;
    public final int changedFlags;

    /**
     * The second argument must be a non-null Integer, or the cast or getClass() throws; its value
     * is otherwise unused.
     */
    @Override
    public final Object invoke(Object composer, Object n) {
        switch (id) {
            case 0:
                U.p_2 composer0 = (U.p_2) composer;
                ((Integer) n).getClass();

                PaymentComposables.paymentMethodIcon(this.index, (n0.m) source, (g0.g_2) this.options, this.modifier, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                U.p_2 composer1 = (U.p_2) composer;
                ((Integer) n).getClass();

                // Example: index 8 becomes 8 | 1 = 9 before updateChangedFlags.
                f.c_2.O(this.modifier, (List) this.source, (Function1) this.options, composer1, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                U.p_2 composer2 = (U.p_2) composer;
                ((Integer) n).getClass();

                CardFormSection.shippingRow((ShippingDetails) this.source, (Function0) this.options, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds id 1. The int named countryDropdown ends up in index and so serves as flags, not as
     * data.
     */
    public PaymentOptionsLambda(
            final g0.o_2 savedPaymentMethodFields,
            final List countryContent,
            final Function1 onCountryChanged,
            final int countryDropdown,
            final int n) {
        this.id = 1;
        this.modifier = savedPaymentMethodFields;
        this.source = countryContent;
        this.options = onCountryChanged;
        this.index = countryDropdown;
        this.changedFlags = n;
    }

    /**
     * Builds id 0. Here index is a real argument to paymentMethodIcon, and changedFlags carries
     * the flags.
     */
    public PaymentOptionsLambda(final int index, final n0.m imageSource, final g0.g_2 alignment, final g0.o_2 composeModifier, final int changedFlags) {
        this.id = 0;
        this.index = index;
        this.source = imageSource;
        this.options = alignment;
        this.modifier = composeModifier;
        this.changedFlags = changedFlags;
    }

    public PaymentOptionsLambda(final ShippingDetails shippingDetails, final Function0 onClick, final g0.o_2 modifier, final int n, final int n2) {
        this.id = 2;
        this.source = shippingDetails;
        this.options = onClick;
        this.modifier = modifier;
        this.index = n;
        this.changedFlags = n2;
    }
}
