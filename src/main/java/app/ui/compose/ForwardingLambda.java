/*
 * Captures a navigator, a data source and nine callbacks. When invoked as a composable, it
 * forwards all eleven values and then the composer to SectionRenderer.renderForwarded. No state
 * changes between calls, because every field is final and is set once in the constructor.
 */
package app.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import data.DataSource;

public final class ForwardingLambda implements callbacks.ComposableLambda2 {
    public final navigation.Navigator navigator;
    public final callbacks.NoArgCallback onBack;
    public final callbacks.NoArgCallback onForward;
    public final callbacks.OneArgCallback onSelect;
    public final callbacks.OneArgCallback onEdit;
    public final callbacks.OneArgCallback onDelete;
    public final callbacks.OneArgCallback onShare;
    public final callbacks.OneArgCallback onRefresh;
    public final callbacks.NoArgCallback onClose;
    public final DataSource dataSource;
    /**
     * Passed last among the captured values, just before the composer and the flags.
     */
    public final callbacks.NoArgCallback footer;

    /**
     * The trailing int is not stored, and each parameter maps to the field of the same name.
     */
    public ForwardingLambda(navigation.Navigator navigator, callbacks.NoArgCallback onBack, callbacks.NoArgCallback onForward, callbacks.OneArgCallback onSelect, callbacks.OneArgCallback onEdit, callbacks.OneArgCallback onDelete, callbacks.OneArgCallback onShare, callbacks.OneArgCallback onRefresh, callbacks.NoArgCallback onClose, DataSource dataSource, callbacks.NoArgCallback footer, int i) {
        this.navigator = navigator;
        this.onBack = onBack;
        this.onForward = onForward;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.dataSource = dataSource;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke() requires a Composer as its first argument and a Number as its second, and any
        // other type fails with ClassCastException at these casts.
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Five arguments share OneArgCallback and four share NoArgCallback, so swapping any two
        // still compiles. The order must match renderForwarded's parameters exactly. Flags come
        // from updateChangedFlags(1), whatever int was passed in.
        sections.SectionRenderer.renderForwarded(this.navigator, this.onBack, this.onForward, this.onSelect, this.onEdit, this.onDelete, this.onShare, this.onRefresh, this.onClose, this.dataSource, this.footer, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
