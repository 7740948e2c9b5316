/*
 * Stores up to three captured values plus a flags mask and a kind code, and on invoke re-runs one
 * of fourteen composables chosen by that kind, passing the current Composer and a recomputed
 * changed mask. Kinds 0 to 12 each have an explicit case, and any other kind falls to the
 * label-pair default. The fields are untyped, so each branch casts them to the types its callee
 * takes, and the kind given at construction must match what was stored or the cast throws
 * ClassCastException. The three constructors differ only in parameter order and declared types.
 */
package app.flow;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.paymentmethod.remove.ClickableLabel;
import app.paymentmethod.remove.RemoveDialog;
import app.paymentmethod.remove.RemoveState;

import elements.ElementCallbacks;
import elements.ElementItem;
import elements.ElementStyle;
import elements.ExpandedElement;

import java.io.Serializable;

public final class ArgLambda implements functions.ComposableLambda2 {
    /**
     * Selects the branch in invoke; values outside 0 to 12 reach the default case.
     */
    public final int kind;
    /**
     * Despite its name, this slot holds a NoArgCallback in most kinds but a ComposeModifier in
     * kind 2 and the default, ElementCallbacks in kind 3 and a OneArgCallback in kind 12.
     */
    public final Object action;
    public final Object first;
    public final Object second;
    /**
     * Changed mask captured from the original call; invoke ORs in bit 0 before passing it on.
     */
    public final int flags;

    /**
     * Declaring action as NoArgCallback suits kinds whose branch reads it that way; kind 2, for
     * example, would also need that object to be a ComposeModifier.
     */
    public ArgLambda(functions.NoArgCallback action, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    // The kind picks which composable is called with the captured arguments.
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        runtime.Composer composer = (runtime.Composer) composerValue;
        Integer changedBoxed = (Integer) changedValue;
        // In every branch the boxed Integer is only dereferenced, by getClass or intValue, so a
        // null value throws NullPointerException; its number is never read.
        switch (kind) {
            case 0:
                {
                    changedBoxed.getClass();
                    // updateChangedFlags receives the stored mask with bit 0 set, the same
                    // derivation every branch uses; stored flags 6, for example, become 7 before
                    // the runtime adjusts them.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    states.StateSource typedSecond = (states.StateSource) this.second;
                    functions.NoArgCallback action = (functions.NoArgCallback) this.action;
                    FlowComposables.stateContent((states.StateSource) first, typedSecond, action, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    changedBoxed.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    functions.NoArgCallback action = (functions.NoArgCallback) this.action;
                    ui.ComposeModifier typedExtra = (ui.ComposeModifier) this.second;
                    ClickableLabel.content((String) first, action, typedExtra, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    changedBoxed.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Here action is read as the modifier and passed last, after first and second.
                    RemoveDialog.dialog((RemoveState) first, (options.RemoveOptions) this.second, (ui.ComposeModifier) this.action, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    changedBoxed.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    banners.BannerComposables.banner((headers.HeaderState) first, (ElementStyle) this.second, (ElementCallbacks) this.action, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    changedBoxed.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    sections.SectionContents.primary((dialogs.PrimaryPrompt) first, (functions.NoArgCallback) this.action, (functions.NoArgCallback) this.second, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    changedBoxed.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    sections.SectionContents.secondary((dialogs.SecondaryPrompt) first, (functions.NoArgCallback) this.action, (functions.NoArgCallback) this.second, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    changedBoxed.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Kinds 6 and 7 pass second, a OneArgCallback, before action, the
                    // NoArgCallback.
                    lists.ListComposables.expandedItem((ExpandedElement) first, (functions.OneArgCallback) this.second, (functions.NoArgCallback) this.action, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    changedBoxed.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    lists.ListComposables.item((ElementItem) first, (functions.OneArgCallback) this.second, (functions.NoArgCallback) this.action, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    changedBoxed.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ui.ComposeModifier typedExtra = (ui.ComposeModifier) this.second;
                    functions.NoArgCallback action = (functions.NoArgCallback) this.action;
                    cardform.CardFormSection.render((app.ui.mapping.FieldLayout) first, typedExtra, action, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    changedBoxed.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Unlike most branches, the callback in action comes first, followed by first
                    // and second.
                    rendering.SectionRenderer.actionSection((functions.NoArgCallback) this.action, (actions.SealedAction) first, (unnamed.SectionInput) this.second, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    changedBoxed.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    screens.PaymentScreenContent.formContent((forms.FormState) first, (forms.FormOptions) this.second, (functions.NoArgCallback) this.action, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    changedBoxed.intValue();
                    // This callee takes the changed mask first and the String from second last,
                    // with action before first, both read as NoArgCallbacks.
                    savedcards.SavedCardItem.render(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (functions.NoArgCallback) this.action,
                            (functions.NoArgCallback) first, composer, (String) this.second);
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    changedBoxed.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // action must hold a OneArgCallback here, while the first two constructors
                    // declare it as NoArgCallback.
                    screens.PaymentScreenContent.fieldContent((states.StateSource) first, (fields.FieldSpec) this.second, (functions.OneArgCallback) this.action, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    changedBoxed.getClass();
                    // Any kind not matched above lands here; the two strings come from first and
                    // second, and action supplies the modifier.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    String typed = (String) this.second;
                    ui.ComposeModifier typedExtra = (ui.ComposeModifier) this.action;
                    sections.SectionContents.labelPair((String) first, typed, typedExtra, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes first as Serializable, which admits the String read by kind 1 and the default; action
     * stays a NoArgCallback.
     */
    public ArgLambda(Serializable first, functions.NoArgCallback action, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.action = action;
        this.second = second;
        this.flags = flags;
    }

    /**
     * All-Object form, usable for any kind; the caller must still place first, second and action
     * where the chosen branch casts them.
     */
    public ArgLambda(Object first, Object second, Object action, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.action = action;
        this.flags = flags;
    }
}
