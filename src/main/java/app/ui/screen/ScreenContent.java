/*
 * A Compose content lambda that takes a composer and an int of flags and draws one of three
 * sections, picked by kind. Kind is fixed by whichever constructor built the object. Each
 * constructor stores its arguments into the same shared Object and boolean fields, and invoke
 * casts them back to that constructor's types, so a field's real type depends on kind. Kind 0
 * draws PaymentButtonSection, kind 1 draws a FormField with a remembered callback, and kind 2
 * draws SectionRenderer. In every case, when the flags' low two bits equal 2 and composer.x() is
 * true, nothing is drawn and composer.K() runs instead.
 */
package app.ui.screen;

import handle.ScreenHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import source.StateSource;

import androidx.compose.runtime.MutableState;
import U.p_2;

import app.paymentmethod.remove.CallbackFactory;

import app.ui.mapping.BillingDetails;
import app.ui.mapping.FormField;

import button.PaymentButtonSection;

import g0.o_2;

import section.SectionRenderer;

import signup.FlowStep;

import action.ActionState;

/**
 * Composable content lambda; {@code kind} selects which of three sections is rendered.
 */
public final class ScreenContent implements Function2 {
    /**
     * Holds 0, 1 or 2, set by the constructor that was used. The switch in invoke sends kind 2 to
     * its default branch.
     */
    public final int kind;

    /**
     * These are shared slots whose runtime type depends on kind. stage is a StateSource, FlowStep
     * or ActionState. handle is a ScreenHandle, BillingDetails or Function1. primary is an l0.p_2
     * only for kind 1, and secondary is a MutableState only for kind 1. A wrong cast here fails at
     * invoke time, not at construction.
     */
    public final Object stage;
    public final Object handle;
    public final Object primary;
    public final Object secondary;

    public final boolean enabled;
    public final boolean allowSkip;

    /**
     * Builds kind 0, the payment-button section. All six values are handed to
     * PaymentButtonSection.render as stored.
     */
    public ScreenContent(
            Function0 primary,
            Function0 secondary,
            StateSource stage,
            ScreenHandle handle,
            boolean enabled,
            boolean allowSkip) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.stage = stage;
        this.handle = handle;
        this.enabled = enabled;
        this.allowSkip = allowSkip;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) p0;
                // render unless the composer allows skipping this group
                if ((((Number) p1).intValue() & 3) != 2 || !composer.x()) {
                    PaymentButtonSection.render((Function0) primary, (Function0) secondary, (StateSource) stage, (ScreenHandle) handle, this.enabled, this.allowSkip, composer, 0);
                } else {
                    composer.K();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) p0;
                // For example, flags 6 have low bits 2, so the else branch runs whenever
                // composer.x() is true. Flags 4 or 5 give low bits 0 or 1 and always render.
                if ((((Number) p1).intValue() & 3) != 2 || !composer.x()) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    o_2 modifier = androidx.compose.ui.focus.a.b(
                            androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 4, 1), (l0.p_2) primary);
                    composer.Q(-101204608);
                    boolean changed = composer.f((MutableState) secondary);
                    Object cached = composer.G();

                    // The callback is rebuilt only when secondary has changed or the cached value
                    // equals Composer.Empty. Otherwise the stored callback is reused.
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new CallbackFactory((MutableState) secondary, 14);
                        composer.a0(cached);
                    }
                    Function1 callback = (Function1) cached;
                    composer.p(false);
                    o_2 modifier2 = androidx.compose.ui.focus.a.c(modifier, callback);
                    // Mode is 6 only at FlowStep.InputtingRemainingFields. Every other step,
                    // VerifyingEmail included, gives 7.
                    int mode = stage == FlowStep.InputtingRemainingFields ? 6 : 7;
                    // True only when both flags are set and the step is not VerifyingEmail. For
                    // example, enabled and allowSkip both true at VerifyingEmail still give false.
                    boolean visibleState = enabled && allowSkip && stage != FlowStep.VerifyingEmail;
                    // Passes the BillingDetails from handle, the computed flag and mode, and the
                    // modifier that carries the cached callback. The remaining arguments are fixed
                    // values.
                    FormField.render((BillingDetails) handle,
                            visibleState, mode, modifier2, null, 0, 0, null, false, false, composer, 0, 1008);
                } else {
                    composer.K();
                }

                return Unit.INSTANCE;
            }
            // Reached only for kind 2, the value that the third constructor sets.
            default: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer.x()) {
                    SectionRenderer.render((ActionState) stage, (Function1) handle, this.enabled, this.allowSkip, (Function0) primary, (Function0) secondary, composer, 0);
                } else {
                    composer.K();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 1, the form field. secondary is the MutableState that the remembered callback is
     * built from and whose change forces a rebuild.
     */
    public ScreenContent(l0.p_2 primary, MutableState secondary, FlowStep stage, boolean enabled,
            boolean allowSkip, BillingDetails handle) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.stage = stage;
        this.enabled = enabled;
        this.allowSkip = allowSkip;
        this.handle = handle;
    }

    /**
     * Builds kind 2. invoke passes stage and handle first, then the two flags, then primary and
     * secondary.
     */
    public ScreenContent(ActionState stage, Function1 handle, boolean enabled, boolean allowSkip,
            Function0 primary, Function0 secondary) {
        this.kind = 2;
        this.stage = stage;
        this.handle = handle;
        this.enabled = enabled;
        this.allowSkip = allowSkip;
        this.primary = primary;
        this.secondary = secondary;
    }

}
