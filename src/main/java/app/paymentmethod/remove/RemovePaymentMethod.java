/*
 * Singleton action created in the static initialiser. equals holds for any instance of the class
 * and hashCode is a constant, so every instance behaves as the same value.
 */
package app.paymentmethod.remove;

import app.action.SealedAction;

public final class RemovePaymentMethod extends SealedAction {
    public static final RemovePaymentMethod instance;

    public final boolean equals(final Object object) {
        return this == object || object instanceof RemovePaymentMethod;
    }

    public final int hashCode() {
        return -51637729;
    }

    public final String toString() {
        return "RemovePaymentMethod";
    }

    static {
        instance = new RemovePaymentMethod();
    }
}
