/*
 * A single shared ErrorMessage subclass, exposed as instance and constructed with 6.
 */
package app.ui.compose;

public final class ConstantLambda extends messages.ErrorMessage {
    public static final ConstantLambda instance = new ConstantLambda(6);

    public ConstantLambda(int i) {
        super(i);
    }
}
