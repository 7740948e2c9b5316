/*
 * Composes a screen as one of two layouts, chosen by the constructor used. Kind 0 shows a main
 * bottom sheet whose body is SheetBody, plus a second sheet when the overlay MutableState holds
 * content. Kind 1 draws a surface in the theme background colour, with SurfaceBody as its content.
 * Several fields are typed Object or reused between kinds. Each constructor stores the concrete
 * types that the matching branch of invoke() casts back.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import data.DataSource;

public final class ScreenContent implements callbacks.ComposableLambda2 {
    // Selects which of the two composable bodies invoke() renders.
    public final int kind;

    public final DataSource dataSource;
    /**
     * SheetState for kind 0, ContentCallback for kind 1.
     */
    public final Object state;
    /**
     * The overlay SheetState for kind 0, an ItemCollection for kind 1.
     */
    public final Object theme;
    public final callbacks.OneArgCallback slotContent;
    public final callbacks.OneArgCallback sideEffect;
    public final callbacks.NoArgCallback header;
    public final callbacks.NoArgCallback footer;
    public final callbacks.NoArgCallback trailing;
    public final callbacks.ComposableLambda2 body;
    public final callbacks.OneArgCallback fallback;
    /**
     * A NoArgCallback for kind 0, and for kind 1 the OneArgCallback passed as onClick.
     */
    public final lang.Callback handler;
    public final callbacks.NoArgCallback closeAction;
    public final navigation.Navigator navigator;
    public final ScreenScope scope;
    public final ui.ComposeModifier modifier;
    /**
     * The overlay MutableState for kind 0, a OneArgCallback for kind 1.
     */
    public final Object windowInsets;

    /**
     * Kind 0 takes a sheet layout: state and theme are SheetState, handler is a NoArgCallback, and
     * windowInsets is the MutableState that holds the optional overlay content.
     */
    public ScreenContent(sheets.SheetState state, callbacks.NoArgCallback header, ui.ComposeModifier modifier, navigation.Navigator navigator, ScreenScope scope, sheets.SheetState theme, callbacks.OneArgCallback slotContent, callbacks.ComposableLambda2 body, callbacks.OneArgCallback sideEffect, callbacks.NoArgCallback footer, callbacks.NoArgCallback trailing, callbacks.OneArgCallback fallback, callbacks.NoArgCallback closeAction, callbacks.NoArgCallback handler, DataSource dataSource, MutableState windowInsets) {
        kind = 0;
        this.state = state;
        this.header = header;
        this.modifier = modifier;
        this.navigator = navigator;
        this.scope = scope;
        this.theme = theme;
        this.slotContent = slotContent;
        this.body = body;
        this.sideEffect = sideEffect;
        this.footer = footer;
        this.trailing = trailing;
        this.fallback = fallback;
        this.closeAction = closeAction;
        this.handler = handler;
        this.dataSource = dataSource;
        this.windowInsets = windowInsets;
    }

    /**
     * Kind 1 stores onClick in handler and a OneArgCallback in windowInsets. The default branch of
     * invoke() casts both back to OneArgCallback, so these types must stay in step.
     */
    public ScreenContent(ui.ComposeModifier modifier, callbacks.ContentCallback state, collections.ItemCollection theme, callbacks.OneArgCallback slotContent, navigation.Navigator navigator, callbacks.OneArgCallback sideEffect, ScreenScope scope, callbacks.NoArgCallback header, callbacks.NoArgCallback footer, callbacks.NoArgCallback trailing, callbacks.ComposableLambda2 body, callbacks.OneArgCallback fallback, callbacks.OneArgCallback onClick, callbacks.OneArgCallback windowInsets, callbacks.NoArgCallback closeAction, DataSource dataSource) {
        kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.theme = theme;
        this.slotContent = slotContent;
        this.navigator = navigator;
        this.sideEffect = sideEffect;
        this.scope = scope;
        this.header = header;
        this.footer = footer;
        this.trailing = trailing;
        this.body = body;
        this.fallback = fallback;
        this.handler = onClick;
        this.windowInsets = windowInsets;
        this.closeAction = closeAction;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                // Skip when the composer reports that nothing changed.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.canSkip()) {
                    // The same padding value is passed to both the main sheet and the overlay
                    // sheet.
                    float sheetPadding = 24;
                    Object sheetState = this.state;
                    callbacks.NoArgCallback onDismiss = this.header;
                    ui.ComposeModifier composeModifier = this.modifier;
                    navigation.Navigator currentNavigator = this.navigator;
                    ScreenScope currentScope = this.scope;
                    // Kind 0 always receives a SheetState here from its constructor, so this cast
                    // holds. A kind-1 value would fail.
                    sheets.SheetState overlaySheetState = (sheets.SheetState) this.theme;
                    callbacks.OneArgCallback slot = this.slotContent;
                    callbacks.ComposableLambda2 content = this.body;
                    callbacks.OneArgCallback effect = this.sideEffect;
                    callbacks.NoArgCallback onFooter = this.footer;
                    callbacks.NoArgCallback onTrailing = this.trailing;
                    callbacks.OneArgCallback onFallback = this.fallback;
                    callbacks.NoArgCallback onClose = this.closeAction;
                    callbacks.NoArgCallback onHandle = (callbacks.NoArgCallback) this.handler;
                    DataSource currentSource = this.dataSource;
                    Object overlayHolder = this.windowInsets;
                    // The main sheet is shown first, with header as its dismiss callback. Every
                    // other captured value goes into SheetBody, which is remembered under a fixed
                    // key.
                    overlays.SheetHost.show((sheets.SheetState) sheetState, null, sheetPadding, onDismiss, lambdas.ComposableLambdas.remember(-585057695, new SheetBody(composeModifier, currentNavigator, currentScope, overlaySheetState, slot, content, effect, onFooter, onTrailing, onFallback, onClose, onHandle, currentSource, (MutableState) overlayHolder), composer), composer, 24968, 2);
                    MutableState overlayState = (MutableState) overlayHolder;
                    // The overlay sheet exists only while the MutableState holds a non-null
                    // ContentCallback. Null means only the main sheet is composed.
                    callbacks.ContentCallback overlayContent = (callbacks.ContentCallback) overlayState.getValue();
                    if (overlayContent != null) {
                        composer.startGroup(-645216949);
                        Object remembered = composer.nextSlot();
                        // Composer.Empty marks the first composition. The StateAction is created once
                        // and stored in the slot, so later recompositions reuse the same dismiss
                        // callback instead of allocating a new one.
                        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The action is built from the same overlay MutableState that decides
                            // whether this branch runs.
                            remembered = new actions.StateAction(overlayState, 9);
                            composer.updateSlot(remembered);
                        }
                        callbacks.NoArgCallback onOverlayDismiss = (callbacks.NoArgCallback) remembered;
                        composer.endGroup(false);
                        // The overlay uses the second SheetState and wraps the overlay content in
                        // OverlayContent.
                        overlays.SheetHost.show(overlaySheetState, null, sheetPadding, onOverlayDismiss, lambdas.ComposableLambdas.remember(1590282394, new OverlayContent(overlayContent, 1), composer), composer, 28040, 2);
                    }
                } else {
                    // Both sheets are skipped together, so the overlay state is not read on a
                    // skipped pass.
                    composer.skipRest();
                }
                return kotlin.Unit.INSTANCE;
            default:
                runtime.Composer composer2 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.canSkip()) {
                    // The theme colours are read inside their own keyed group, which is closed
                    // before the surface is composed.
                    composer2.startGroup(-443512897);
                    theming.AppColors appColors = (theming.AppColors) composer2.readLocal(theming.AppTheme.localColors);
                    composer2.endGroup(false);
                    // The surface takes the modifier and the background colour, and SurfaceBody
                    // receives all remaining fields. This cast order relies on the kind-1
                    // constructor's types.
                    androidx.datastore.preferences.protobuf.j0_2.r(this.modifier, null, appColors.background, 0L, null, 0.0f, lambdas.ComposableLambdas.remember(1908841358, new SurfaceBody((callbacks.ContentCallback) this.state, (collections.ItemCollection) this.theme, this.slotContent, this.navigator, this.sideEffect, this.scope, this.header, this.footer, this.trailing, this.body, this.fallback, (callbacks.OneArgCallback) this.handler, (callbacks.OneArgCallback) this.windowInsets, this.closeAction, this.dataSource), composer2), composer2, 1572864, 58);
                } else {
                    // When the composer skips, neither the colours nor the surface content are
                    // recomputed.
                    composer2.skipRest();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
