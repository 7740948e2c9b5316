/*
 * Packs the arguments of one of eight payment composables into a single Function2, so the call can
 * be made later with only two arguments. Each constructor stores its arguments in the shared
 * generic fields and fixes id. invoke switches on id, casts the fields back to the types that
 * constructor took and forwards them, passing flags recomputed through Compose's
 * updateChangedFlags. A field therefore holds different types per id, so it must be read only in
 * the branch that matches the constructor that wrote it.
 */
package app.paymentmethod.remove;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.billing.BillingConfig;
import app.button.PaymentButtonSection;
import app.cardform.CardFormSection;
import app.content.PaymentScreenContent;
import app.details.PaymentDetailsSection;
import app.error.ErrorMessage;
import app.payment.ui.PaymentComposables;
import app.savedcard.SavedCardItem;
import app.spec.PaymentMethodSpec;
import app.state.PaymentUiState;
import app.text.ResolvableString;
import app.ui.mapping.BillingDetails;
import app.ui.mapping.CardBrandInfo;
import app.ui.mapping.FieldIdentifier;
import app.ui.mapping.PaymentAction;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentActionLambda implements Function2 {
    /**
     * Type depends on id: g0.g_2 for 0, PaymentUiState for 1, FieldIdentifier for 2 to 4, c0.b_2
     * for 5 and 6, and Function1 for 7.
     */
    public final Object options;
    public final Object modifier;
    public final boolean enabled;
    /**
     * Type depends on id: String for 0, 5 and 7, List for 1, PaymentAction for 2, SetupParams for
     * 3, CardBrandInfo for 4 and BillingDetails for 6.
     */
    public final Object value;
    /* Selects the composable that invoke forwards to. */
    public final int id;
    /**
     * For ids 0, 1 and 7, changedFlags is or-ed with 1 and passed as the only flags argument. For
     * ids 2 to 5, resourceId is the one or-ed with 1, and changedFlags goes through unchanged as a
     * second flags argument.
     */
    public final int resourceId;
    public final int changedFlags;

    public final Object extra;

    /**
     * The first argument is cast to U.p_2 and passed through. The second must be a non-null
     * Integer, or the cast or getClass() throws, and its value is not otherwise used. Every branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object n) {
        switch (this.id) {
            case 0:
                U.p_2 composer0 = (U.p_2) composer;
                ((Integer) n).getClass();

                // Example: changedFlags 6 gives 6 | 1 = 7, which updateChangedFlags receives
                // before the call.
                PaymentComposables.paymentMethodItem(this.resourceId, (String) this.value, (PaymentMethodSpec) this.extra, this.enabled, (g0.o_2) this.modifier, (g0.g_2) this.options, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                U.p_2 composer1 = (U.p_2) composer;
                ((Integer) n).getClass();

                PaymentComposables.paymentMethodList((List) this.value, this.resourceId, this.enabled, (PaymentMethodSpec) this.extra, (g0.o_2) this.modifier, (PaymentUiState) this.options, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                U.p_2 composer2 = (U.p_2) composer;
                ((Integer) n).getClass();

                // Here resourceId carries the flags: resourceId 4 becomes 4 | 1 = 5 for
                // updateChangedFlags, while changedFlags is passed as is in last position.
                PaymentScreenContent.actionSection(this.enabled, (PaymentAction) this.value, (Set) this.extra, (FieldIdentifier) this.options, (g0.o_2) this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.resourceId | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 3:
                U.p_2 composer3 = (U.p_2) composer;
                ((Integer) n).getClass();

                CardFormSection.setupForm(this.enabled, (app.ui.mapping.SetupParams) this.value, (Set) this.extra, (FieldIdentifier) this.options, (g0.o_2) this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.resourceId | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 4:
                U.p_2 composer4 = (U.p_2) composer;
                ((Integer) n).getClass();

                SavedCardItem.brandItem(this.enabled, (CardBrandInfo) this.value, (g0.o_2) this.modifier, (Set) this.extra, (FieldIdentifier) this.options, composer4, RecomposeScopeImplKt.updateChangedFlags(this.resourceId | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 5:
                U.p_2 composer5 = (U.p_2) composer;
                ((Integer) n).getClass();

                ErrorMessage.errorMessage((ResolvableString) this.extra, (String) this.value, (g0.o_2) this.modifier, this.enabled, (c0.b_2) this.options, composer5, RecomposeScopeImplKt.updateChangedFlags(this.resourceId | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 6:
                U.p_2 composer6 = (U.p_2) composer;
                ((Integer) n).getClass();

                // This branch passes resourceId as an ordinary argument, gives updateChangedFlags
                // the constant 1 and keeps changedFlags last.
                PaymentDetailsSection.billingSection(this.enabled, (BillingDetails) this.value, (BillingConfig) this.extra, this.resourceId, (l0.p_2) this.modifier, (c0.b_2) this.options, composer6, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            // Reached for id 7 and for any id without its own case. The casts assume the id-7
            // constructor filled the fields, so an object of another type throws
            // ClassCastException.
            default:
                U.p_2 composer7 = (U.p_2) composer;
                ((Integer) n).getClass();

                PaymentButtonSection.buttonSection(this.enabled, (String) this.value, (Integer) this.extra, this.resourceId, (String) this.modifier, (Function1) this.options, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds id 5. Each int parameter is stored in the field of its name, resourceId before
     * changedFlags, so the second-to-last argument is the one or-ed with 1.
     */
    public PaymentActionLambda(final ResolvableString resolvedError, final String errorMessage, final g0.o_2 modifier, final boolean formEnablesButton, final c0.b_2 theme, final int resourceId, final int changedFlags) {
        this.id = 5;
        this.extra = resolvedError;
        this.value = errorMessage;
        this.modifier = modifier;
        this.enabled = formEnablesButton;
        this.options = theme;
        this.resourceId = resourceId;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds id 6. kind lands in resourceId and is forwarded as a plain int, not as flags.
     */
    public PaymentActionLambda(
            boolean formEnablesButton,
            final BillingDetails billingDetails,
            final BillingConfig billingConfig,
            final int kind,
            final l0.p_2 selectedCurrency,
            final c0.b_2 countryContent,
            final int n,
            final int changedFlags) {
        this.id = 6;
        this.enabled = formEnablesButton;
        this.value = billingDetails;
        this.extra = billingConfig;
        this.resourceId = kind;
        this.modifier = selectedCurrency;
        this.options = countryContent;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds id 0. resourceId is a plain argument here, and changedFlags is the value or-ed with
     * 1.
     */
    public PaymentActionLambda(final int resourceId, final String label, final PaymentMethodSpec spec, final boolean enabled, final g0.o_2 modifier, final g0.g_2 options, final int changedFlags) {
        this.id = 0;
        this.extra = spec;
        this.value = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.options = options;
        this.resourceId = resourceId;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds id 1 with the same flag handling as id 0: resourceId is forwarded as data, and only
     * changedFlags is or-ed with 1.
     */
    public PaymentActionLambda(final List list, final int resourceId, final boolean enabled, final PaymentMethodSpec paymentMethodSpec, final g0.o_2 composeModifier, final PaymentUiState paymentUiState, final int changedFlags) {
        this.id = 1;
        this.value = list;
        this.resourceId = resourceId;
        this.enabled = enabled;
        this.extra = paymentMethodSpec;
        this.modifier = composeModifier;
        this.options = paymentUiState;
        this.changedFlags = changedFlags;
    }

    /**
     * Shared by ids 2 and 3, so the caller supplies id. o must be a PaymentAction for 2 or a
     * SetupParams for 3, or the cast in invoke throws. n lands in resourceId and becomes the flags
     * or-ed with 1.
     */
    public PaymentActionLambda(
            final boolean flag,
            final Object o,
            final Set set,
            final FieldIdentifier fieldIdentifier,
            final g0.o_2 composeModifier,
            final int n,
            final int n2,
            final int id) {
        this.id = id;
        this.enabled = flag;
        this.value = o;
        this.extra = set;
        this.options = fieldIdentifier;
        this.modifier = composeModifier;
        this.resourceId = n;
        this.changedFlags = n2;
    }

    /**
     * Builds id 4. Here the modifier comes third, ahead of the Set, unlike the shared constructor
     * for ids 2 and 3.
     */
    public PaymentActionLambda(final boolean selected, final CardBrandInfo newBrand, final g0.o_2 modifier, final Set brands, final FieldIdentifier fieldIdentifier, final int resourceId, final int changedFlags) {
        this.id = 4;
        this.enabled = selected;
        this.value = newBrand;
        this.modifier = modifier;
        this.extra = brands;
        this.options = fieldIdentifier;
        this.resourceId = resourceId;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds id 7, which invoke reaches through its default branch. In this case modifier holds a
     * String and options holds a Function1.
     */
    public PaymentActionLambda(
            boolean enabled,
            String connectedAccountId,
            Integer amount,
            int count,
            String type,
            Function1 errorLogger,
            int changedFlags) {
        this.id = 7;
        this.enabled = enabled;
        this.value = connectedAccountId;
        this.extra = amount;
        this.resourceId = count;
        this.modifier = type;
        this.options = errorLogger;
        this.changedFlags = changedFlags;
    }
}
