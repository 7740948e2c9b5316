/*
 * Gathers the main sheet's modifier, navigation, sheet state, callbacks, data source and overlay
 * state into one object, so the whole set can be handed on as a single two-argument composable
 * lambda. Drawing calls none of the captured callbacks; it records this object together with
 * changed, so whoever reads the record reaches every field through it.
 */
package app.ui.compose;

import data.DataSource;

/** Main sheet content of ScreenContent kind 0; records itself in lang.Calls when drawn. */
public final class SheetBody implements callbacks.ComposableLambda2 {
    public final ui.ComposeModifier modifier;
    public final navigation.Navigator navigator;
    public final ScreenScope scope;
    public final sheets.SheetState overlaySheetState;
    public final callbacks.OneArgCallback slotContent;
    public final callbacks.ComposableLambda2 body;
    public final callbacks.OneArgCallback sideEffect;
    public final callbacks.NoArgCallback footer;
    public final callbacks.NoArgCallback trailing;
    public final callbacks.OneArgCallback fallback;
    public final callbacks.NoArgCallback closeAction;
    public final callbacks.NoArgCallback handler;
    public final DataSource dataSource;
    public final androidx.compose.runtime.MutableState overlay;

    /**
     * Stores all fourteen arguments unchanged and checks none of them for null, so any field may
     * be null.
     */
    public SheetBody(ui.ComposeModifier modifier, navigation.Navigator navigator, ScreenScope scope, sheets.SheetState overlaySheetState, callbacks.OneArgCallback slotContent, callbacks.ComposableLambda2 body, callbacks.OneArgCallback sideEffect, callbacks.NoArgCallback footer, callbacks.NoArgCallback trailing, callbacks.OneArgCallback fallback, callbacks.NoArgCallback closeAction, callbacks.NoArgCallback handler, DataSource dataSource, androidx.compose.runtime.MutableState overlay) {
        this.modifier = modifier;
        this.navigator = navigator;
        this.scope = scope;
        this.overlaySheetState = overlaySheetState;
        this.slotContent = slotContent;
        this.body = body;
        this.sideEffect = sideEffect;
        this.footer = footer;
        this.trailing = trailing;
        this.fallback = fallback;
        this.closeAction = closeAction;
        this.handler = handler;
        this.dataSource = dataSource;
        this.overlay = overlay;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer is not recorded, and the result is whatever lang.Calls.add returns.
        return lang.Calls.add("SheetBody", this, changed);
    }
}
