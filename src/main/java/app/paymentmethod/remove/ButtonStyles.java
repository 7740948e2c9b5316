package app.paymentmethod.remove;

import app.flow.DefaultValueProvider;

/**
 * Three styles created once at load, each from a DefaultValueProvider with its own code: 9, 10 or
 * 11.
 */
public abstract class ButtonStyles {
    public static final U.R0_2 primaryButtonStyle;
    public static final U.R0_2 secondaryButtonStyle;
    public static final U.R0_2 tertiaryButtonStyle;

    static {
        primaryButtonStyle = new U.R0_2(new DefaultValueProvider(9));
        secondaryButtonStyle = new U.R0_2(new DefaultValueProvider(10));
        tertiaryButtonStyle = new U.R0_2(new DefaultValueProvider(11));
    }
}
