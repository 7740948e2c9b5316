/*
 * Stores two objects, an enabled flag, a third object in modifier, a changed mask and a kind, and
 * on invoke renders one of five composables chosen by kind with the Composer and a recomputed
 * mask. Kinds 0 to 3 have explicit cases and all others go to the model-section default, which the
 * kind-4 constructor targets. The modifier slot holds a ComposeModifier, a PaymentTheme or a
 * NoArgCallback depending on kind, so each branch casts it for its callee.
 */
package app.flow;

import androidx.compose.runtime.RecomposeScopeImplKt;
import layout.PaddingSpec;

import app.payment.ui.OptionGroup;
import app.payment.ui.PaymentComposables;

import android.os.Parcelable;

import app.ui.mapping.FieldIdentifier;

public final class ParcelLambda implements functions.ComposableLambda2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    /**
     * Typed by kind: PaymentTheme for kind 1, NoArgCallback for kind 4, ComposeModifier otherwise.
     */
    public final Object modifier;
    /**
     * For kind 1 this is not ORed into the mask but passed on as a separate final argument.
     */
    public final int flags;

    public ParcelLambda(events.PaymentEventHandler handleEvent, PaddingSpec padding, boolean enabled, theme.PaymentTheme theme, int changed, int flags) {
        // Stores handleEvent, padding and theme into the generic slots so kind 1 can cast them
        // back in the same order.
        this.kind = 1;
        this.first = handleEvent;
        this.second = padding;
        this.enabled = enabled;
        this.modifier = theme;
        this.flags = flags;
    }

    // The kind picks which composable is called with the captured arguments.
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // The stored flags with bit 0 set feed updateChangedFlags; for flags 2 that is
                    // 3.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    models.ModelValue typedSecond = (models.ModelValue) this.second;
                    ui.ComposeModifier typedModifier = (ui.ComposeModifier) this.modifier;
                    // Both first and second are read as ModelValue, and enabled leads the call.
                    FlowComposables.comparisonRow(enabled, (models.ModelValue) this.first, typedSecond, typedModifier, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    runtime.Composer composer = (runtime.Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // Unlike other kinds, the mask comes from the fixed value 3073 rather than
                    // from flags, and flags follows the composer and that mask in the call.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    theme.PaymentTheme typedModifier = (theme.PaymentTheme) this.modifier;
                    int flags = this.flags;
                    android.support.v4.media.session.b_2.l((events.PaymentEventHandler) this.first, (PaddingSpec) this.second, enabled, typedModifier, composer, changed, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    runtime.Composer composer = (runtime.Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    FieldIdentifier second = (FieldIdentifier) this.second;
                    ui.ComposeModifier modifier = (ui.ComposeModifier) this.modifier;
                    PaymentComposables.group(enabled, (OptionGroup) this.first, second, modifier, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    runtime.Composer composer = (runtime.Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    String first = (String) this.first;
                    functions.NoArgCallback second = (functions.NoArgCallback) this.second;
                    // The modifier leads this call, followed by enabled, the title in first and
                    // the callback in second.
                    lists.ListComposables.toggleRow((ui.ComposeModifier) this.modifier, enabled, first, second, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    models.ModelSelection first = (models.ModelSelection) this.first;
                    functions.NoArgCallback second = (functions.NoArgCallback) this.second;
                    functions.NoArgCallback modifier = (functions.NoArgCallback) this.modifier;
                    // Reached by kind 4 from its constructor and by any other kind outside 0 to 3.
                    rendering.SectionRenderer.modelSection(first, enabled, second, modifier, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 4 keeps two NoArgCallbacks. The first goes to second and the other to modifier, and
     * they reach the callee in that order.
     */
    public ParcelLambda(models.ModelSelection selection, boolean enabled, functions.NoArgCallback second, functions.NoArgCallback modifier, int flags) {
        this.kind = 4;
        this.first = selection;
        this.enabled = enabled;
        this.second = second;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The modifier is stored in the modifier slot, and the String title in first.
     */
    public ParcelLambda(ui.ComposeModifier modifier, boolean enabled, String title, functions.NoArgCallback action, int flags) {
        this.kind = 3;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = title;
        this.second = action;
        this.flags = flags;
    }

    /**
     * Generic form for other kinds: the Parcelable goes to second, and the ComposeModifier,
     * despite being named second, goes to modifier. The branch later casts second again, to
     * FieldIdentifier for kind 2, so the stored object must be of both types.
     */
    public ParcelLambda(boolean enabled, Object first, Parcelable title, ui.ComposeModifier second, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = title;
        this.modifier = second;
        this.flags = flags;
    }
}
