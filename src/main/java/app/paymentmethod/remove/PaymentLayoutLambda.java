/*
 * Captures every argument of one b_2.w call and replays it with refreshed flags when invoked with
 * the two-argument call shape.
 */
package app.paymentmethod.remove;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.layout.PaymentLayoutConfig;
import app.layout.PaymentLayoutSpec;
import app.theme.PaymentThemeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentLayoutLambda implements Function2 {
    public final PaymentLayoutConfig layout;
    public final PaymentLayoutSpec style;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final float height;
    public final PaymentThemeHolder theme;
    public final g0.o_2 modifier;
    public final int changedFlags;

    /**
     * The first argument is cast to U.p_2 and passed next to last. The second must be a non-null
     * Integer, or the cast or getClass() throws, and its value is ignored.
     */
    @Override
    public final Object invoke(final Object a, final Object b) {
        U.p_2 composer = (U.p_2) a;
        ((Integer) b).getClass();
        // Example: changedFlags 4 becomes 4 | 1 = 5 before updateChangedFlags.
        int W = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // modifier is passed before theme here, following the constructor's parameter order rather
        // than the field declarations, so keep the two in step when editing.
        android.support.v4.media.session.b_2.w(layout, style, onPrimaryClick, onSecondaryClick, height, modifier, theme, composer, W);
        return Unit.INSTANCE;
    }

    public PaymentLayoutLambda(
            final PaymentLayoutConfig layoutConfig,
            final PaymentLayoutSpec layoutSpec,
            final Function0 primaryClick,
            final Function0 secondaryClick,
            final float height,
            final g0.o_2 composeModifier,
            final PaymentThemeHolder theme,
            final int changedFlags) {
        this.layout = layoutConfig;
        this.style = layoutSpec;
        this.onPrimaryClick = primaryClick;
        this.onSecondaryClick = secondaryClick;
        this.height = height;
        this.modifier = composeModifier;
        this.theme = theme;
        this.changedFlags = changedFlags;
    }
}
