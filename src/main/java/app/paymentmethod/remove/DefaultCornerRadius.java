/*
 * Holds one shared corner radius constant, 12, fixed at class initialisation.
 */
package app.paymentmethod.remove;

public abstract class DefaultCornerRadius {
    public static final float defaultCornerRadius;

    static {
        defaultCornerRadius = 12;
    }
}
