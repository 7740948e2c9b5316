/*
 * Declares three static composition locals for primary, secondary and tertiary button styling.
 * Each is created once at class load with its own DefaultValueProvider, built from a distinct int
 * (9, 10 or 11).
 */
package app.paymentmethod.remove;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.flow.DefaultValueProvider;

public abstract class ButtonStyles {
    public static final StaticProvidableCompositionLocal primaryButtonStyle;
    public static final StaticProvidableCompositionLocal secondaryButtonStyle;
    public static final StaticProvidableCompositionLocal tertiaryButtonStyle;

    static {
        primaryButtonStyle = new StaticProvidableCompositionLocal(new DefaultValueProvider(9));
        secondaryButtonStyle = new StaticProvidableCompositionLocal(new DefaultValueProvider(10));
        tertiaryButtonStyle = new StaticProvidableCompositionLocal(new DefaultValueProvider(11));
    }
}
