/*
 * Composable lambda that holds one Entry and, when invoked, renders it through Components. Mode 0
 * shows the entry and any other mode shows its details. Both use the composer from the first
 * argument and flags from updateChangedFlags(1).
 */
package app.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import settings.DisplayMode;

public final class DualActionLambda implements callbacks.ComposableLambda2 {
    public final int mode;
    public final model.Entry source;

    /**
     * Both branches assign the same source, so the mode only matters later, in invoke().
     */
    public DualActionLambda(model.Entry source, int i, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.source = source;
                break;
            default:
                DisplayMode displayMode = DisplayMode.DEFAULT;
                this.source = source;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        model.Entry entry = this.source;
        int currentMode = this.mode;
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Mode 1, like any non-zero value, selects showEntryDetails.
        switch (currentMode) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DisplayMode displayMode = DisplayMode.DEFAULT;
                Components.showEntry(entry, composer, flags);
                break;
            default:
                Components.showEntryDetails(entry, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
