/*
 * Captures a modifier, navigator, scope, content state, data source, composable body and nine
 * callbacks. When invoked as a composable, it forwards all fifteen values in constructor order to
 * SectionRenderer.renderState, followed by the composer and the changed flags. Every field is
 * final, so repeated invocations pass identical values.
 */
package app.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import data.DataSource;

public final class StateLambda implements callbacks.ComposableLambda2 {
    public final ui.ComposeModifier modifier;
    public final navigation.Navigator navigator;
    public final ScreenScope scope;
    public final callbacks.ContentCallback state;
    public final callbacks.OneArgCallback onOpen;
    public final callbacks.OneArgCallback onClose;
    public final callbacks.OneArgCallback onBack;
    public final callbacks.ComposableLambda2 content;
    public final callbacks.OneArgCallback onAction;
    public final callbacks.NoArgCallback header;
    public final callbacks.NoArgCallback footer;
    public final callbacks.OneArgCallback onSubmit;
    public final callbacks.NoArgCallback onChange;
    public final callbacks.NoArgCallback onRetry;
    public final DataSource dataSource;

    /**
     * The trailing int is not stored. The fifteen other parameters map one-to-one onto the fields.
     */
    public StateLambda(ui.ComposeModifier modifier, navigation.Navigator navigator, ScreenScope scope, callbacks.ContentCallback state, callbacks.OneArgCallback onOpen, callbacks.OneArgCallback onClose, callbacks.OneArgCallback onBack, callbacks.ComposableLambda2 content, callbacks.OneArgCallback onAction, callbacks.NoArgCallback header, callbacks.NoArgCallback footer, callbacks.OneArgCallback onSubmit, callbacks.NoArgCallback onChange, callbacks.NoArgCallback onRetry, DataSource dataSource, int i) {
        this.modifier = modifier;
        this.navigator = navigator;
        this.scope = scope;
        this.state = state;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onBack = onBack;
        this.content = content;
        this.onAction = onAction;
        this.header = header;
        this.footer = footer;
        this.onSubmit = onSubmit;
        this.onChange = onChange;
        this.onRetry = onRetry;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Unlike the sibling lambdas, the flags here come from the fixed value 24577 rather than
        // 1. The incoming int plays no part.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        // OneArgCallback and NoArgCallback arguments sit next to each other in several places, so
        // a swapped pair still compiles. The order must match renderState's parameters exactly.
        sections.SectionRenderer.renderState(this.modifier, this.navigator, this.scope, this.state, this.onOpen, this.onClose, this.onBack, this.content, this.onAction, this.header, this.footer, this.onSubmit, this.onChange, this.onRetry, this.dataSource, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
