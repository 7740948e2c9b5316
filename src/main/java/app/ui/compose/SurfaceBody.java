/*
 * Holds the fifteen inputs of one screen body in public final fields and, when invoked, draws
 * nothing; it only adds an entry to lang.Calls. Because the entry carries this instance, every
 * stored input stays reachable from the recorded call.
 */
package app.ui.compose;

import data.DataSource;

/** Full-screen body of ScreenContent kind 1; records itself in lang.Calls when drawn. */
public final class SurfaceBody implements callbacks.ComposableLambda2 {
    public final callbacks.ContentCallback state;
    public final collections.ItemCollection items;
    public final callbacks.OneArgCallback slotContent;
    public final navigation.Navigator navigator;
    public final callbacks.OneArgCallback sideEffect;
    public final ScreenScope scope;
    public final callbacks.NoArgCallback header;
    public final callbacks.NoArgCallback footer;
    public final callbacks.NoArgCallback trailing;
    public final callbacks.ComposableLambda2 body;
    public final callbacks.OneArgCallback fallback;
    public final callbacks.OneArgCallback onClick;
    public final callbacks.OneArgCallback windowInsets;
    public final callbacks.NoArgCallback closeAction;
    public final DataSource dataSource;

    /**
     * Stores each argument in the field of the same name, in parameter order; no argument is
     * checked for null.
     */
    public SurfaceBody(callbacks.ContentCallback state, collections.ItemCollection items, callbacks.OneArgCallback slotContent, navigation.Navigator navigator, callbacks.OneArgCallback sideEffect, ScreenScope scope, callbacks.NoArgCallback header, callbacks.NoArgCallback footer, callbacks.NoArgCallback trailing, callbacks.ComposableLambda2 body, callbacks.OneArgCallback fallback, callbacks.OneArgCallback onClick, callbacks.OneArgCallback windowInsets, callbacks.NoArgCallback closeAction, DataSource dataSource) {
        this.state = state;
        this.items = items;
        this.slotContent = slotContent;
        this.navigator = navigator;
        this.sideEffect = sideEffect;
        this.scope = scope;
        this.header = header;
        this.footer = footer;
        this.trailing = trailing;
        this.body = body;
        this.fallback = fallback;
        this.onClick = onClick;
        this.windowInsets = windowInsets;
        this.closeAction = closeAction;
        this.dataSource = dataSource;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // composer is ignored; the entry is the name, this instance and changed, in that order,
        // and Calls.add's result is returned unchanged.
        return lang.Calls.add("SurfaceBody", this, changed);
    }
}
