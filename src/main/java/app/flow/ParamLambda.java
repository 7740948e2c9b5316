/*
 * Captures a value, an extra object, a boolean flag and a changed mask, and on invoke calls one of
 * nine composables picked by kind, always passing the flag plus the two objects cast to that
 * callee's types, then the Composer and a mask with bit 0 set. Kinds 0 to 7 match explicit cases,
 * and every other kind, including the 8 set by the first constructor, takes the section default. A
 * kind paired with objects of other types fails with ClassCastException.
 */
package app.flow;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.paymentmethod.remove.PaymentMarker;
import app.paymentmethod.remove.PaymentMethodRows;
import app.paymentmethod.remove.PaymentViewModel;

import app.payment.ui.MethodOption;
import app.payment.ui.OptionColors;
import app.payment.ui.OptionComposables;
import app.payment.ui.OptionLabel;

import android.content.Context;

public final class ParamLambda implements functions.ComposableLambda2 {
    public final int kind;
    public final Object value;
    public final Object extra;
    /**
     * Passed to every callee, but its position varies: first for kinds 0 and 3 to 7, second for
     * kinds 1 and 2, third for the default.
     */
    public final boolean flag;
    public final int flags;

    /**
     * Fixes kind at 8, which no case matches, so invoke takes the default branch and renders the
     * section with this modifier, mapping and flag.
     */
    public ParamLambda(ui.ComposeModifier value, app.ui.mapping.FieldMapping extra, boolean flag, int flags) {
        this.kind = 8;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
        this.flags = flags;
    }

    // The kind picks which composable is called with the captured arguments.
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        runtime.Composer composer = (runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        switch (kind) {
            case 0:
                {
                    // For stored flags 4 the callee receives updateChangedFlags(5); each branch
                    // derives its mask this way.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    functions.NoArgCallback typedValue = (functions.NoArgCallback) value;
                    ui.ModifierCompanion typedExtra = (ui.ModifierCompanion) this.extra;
                    // extra is a ModifierCompanion here, unlike kinds 3, 4 and 7, which read a
                    // ComposeModifier.
                    FlowComposables.toggleItem(this.flag, typedValue, typedExtra, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    theme.PaymentTheme typedExtra = (theme.PaymentTheme) this.extra;
                    PaymentMethodRows.marker((PaymentMarker) value, this.flag, typedExtra, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // extra supplies the Android Context, passed after the view model and flag.
                    viewmodels.ViewModelScreens.screen((PaymentViewModel) value, this.flag, (Context) this.extra, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    app.payment.ui.OptionKind enumValue = (app.payment.ui.OptionKind) value;
                    ui.ComposeModifier typedExtra = (ui.ComposeModifier) this.extra;
                    actions.SealedAction.show(this.flag, enumValue, typedExtra, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    MethodOption typedValue = (MethodOption) value;
                    ui.ComposeModifier typedExtra = (ui.ComposeModifier) this.extra;
                    items.ItemComposables.option(this.flag, typedValue, typedExtra, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    assets.IconAsset typedValue = (assets.IconAsset) value;
                    OptionColors typedExtra = (OptionColors) this.extra;
                    OptionComposables.iconOption(this.flag, typedValue, typedExtra, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    String typedValue = (String) value;
                    shared.ResultHandle typedExtra = (shared.ResultHandle) this.extra;
                    // extra is read as a ResultHandle here, where kind 5 reads it as OptionColors.
                    OptionComposables.textOption(this.flag, typedValue, typedExtra, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    OptionLabel typedValue = (OptionLabel) value;
                    ui.ComposeModifier typedExtra = (ui.ComposeModifier) this.extra;
                    widgets.LabelWidgets.label(this.flag, typedValue, typedExtra, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Reached for kind 8 and for any other value outside 0 to 7.
                    app.ui.mapping.FieldMapping typedExtra = (app.ui.mapping.FieldMapping) this.extra;
                    boolean flag = this.flag;
                    rendering.SectionRenderer.section((ui.ComposeModifier) value, typedExtra, flag, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Same fields as the next constructor; only whether flag precedes value differs, so either
     * suits any kind.
     */
    public ParamLambda(Object value, boolean flag, Object extra, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Takes flag first; kind is not checked against the objects here, so mismatches surface only
     * when invoke casts them.
     */
    public ParamLambda(boolean flag, Object value, Object extra, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
        this.flags = flags;
    }
}
