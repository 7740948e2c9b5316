/*
 * A single shared CheckboxState, created once during class initialization and exposed as INSTANCE.
 */
package app.payment.ui;

public final class DefaultCheckboxState implements CheckboxState {
    public static final DefaultCheckboxState INSTANCE;

    static {
        DefaultCheckboxState instance = new DefaultCheckboxState();
        INSTANCE = instance;
    }
}
