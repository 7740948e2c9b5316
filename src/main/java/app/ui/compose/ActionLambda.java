/*
 * Wraps a view model and an event callback as a two-argument composable lambda. When invoked with
 * a composer, mode 0 renders the primary section and every other mode renders the secondary
 * section. Both go through SectionRenderer with the same view model and callback, and with flags
 * from updateChangedFlags(1).
 */
package app.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda implements callbacks.ComposableLambda2 {
    public final int mode;
    public final viewmodels.ScreenViewModel viewModel;
    public final callbacks.OneArgCallback onEvent;

    public ActionLambda(viewmodels.ScreenViewModel viewModel, callbacks.OneArgCallback onEvent, int i, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentMode = this.mode;
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Any non-zero mode, such as 1 or 5, falls to renderSecondary.
        switch (currentMode) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                sections.SectionRenderer.renderPrimary(this.viewModel, this.onEvent, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                sections.SectionRenderer.renderSecondary(this.viewModel, this.onEvent, composer, otherFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
