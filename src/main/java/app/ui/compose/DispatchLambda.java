/*
 * Composable lambda that keeps an index and a mode and, when invoked, calls one of three renderers
 * with the composer. Mode 0 shows the default component, mode 1 the indexed component and any
 * other mode a placeholder. The index goes either into the changed flags or, in mode 1, in as the
 * renderer's first argument.
 */
package app.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import settings.DisplayMode;

public final class DispatchLambda implements callbacks.ComposableLambda2 {
    public final int mode;
    public final int index;

    /**
     * This constructor always sets mode 1, so invoke() always takes the showIndexed branch.
     */
    public DispatchLambda(int index, int i) {
        this.mode = 1;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int currentIndex = this.index;
        int currentMode = this.mode;
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (currentMode) {
            case 0:
                // The index is merged with the low bit set, so index 4 gives
                // updateChangedFlags(5).
                int flags = RecomposeScopeImplKt.updateChangedFlags(currentIndex | 1);
                DisplayMode displayMode = DisplayMode.DEFAULT;
                Components.showDefault(flags, composer);
                break;
            case 1:
                Components.showIndexed(currentIndex, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Placeholders.show(RecomposeScopeImplKt.updateChangedFlags(currentIndex | 1), composer);
                break;
        }
        return unit;
    }

    /**
     * Here the mode is explicit, and every branch of the switch stores the same index.
     */
    public DispatchLambda(int index, int mode, byte b) {
        this.mode = mode;
        switch (mode) {
            case 2:
                this.index = index;
                break;
            default:
                DisplayMode displayMode = DisplayMode.DEFAULT;
                this.index = index;
                break;
        }
    }
}
