/*
 * Composable lambda that keeps one long timeout and, when invoked, passes it to
 * Components.showTimed with the composer and with flags from updateChangedFlags(1).
 */
package app.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimedRender implements callbacks.ComposableLambda2 {
    public final long timeout;

    public TimedRender(int i, long timeout) {
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Components.showTimed(this.timeout, (runtime.Composer) obj, flags);
        return kotlin.Unit.INSTANCE;
    }
}
