/*
 * Captures a type, route, modifier, click callback and two ints. When invoked as a composable, it
 * forwards them with the composer to CardFormSection.render. Width is folded into the changed
 * flags, and height is passed as the last argument.
 */
package app.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RenderWrapper implements callbacks.ComposableLambda2 {
    public final int type;
    public final String route;
    public final int height;
    public final ui.ComposeModifier modifier;
    public final callbacks.NoArgCallback onClick;
    public final int width;

    /**
     * The constructor takes width before height, while render takes flags, derived from width,
     * before height. Keep the two in step when adding parameters.
     */
    public RenderWrapper(int type, String route, ui.ComposeModifier modifier, callbacks.NoArgCallback onClick, int width, int height) {
        this.type = type;
        this.route = route;
        this.modifier = modifier;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or a non-Number second argument fails with
        // ClassCastException.
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is always set before merging, so width 4 gives updateChangedFlags(5). Height is
        // passed unchanged as the mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        forms.CardFormSection.render(this.type, this.route, this.modifier, this.onClick, composer, flags, this.height);
        return kotlin.Unit.INSTANCE;
    }
}
