/*
 * Two padding constants, 12 small and 16 large, fixed once at class initialisation.
 */
package app.paymentmethod.remove;

public abstract class ShapeDefaults {
    public static final float largePadding;
    public static final float smallPadding;

    static {
        smallPadding = 12;
        largePadding = 16;
    }
}
