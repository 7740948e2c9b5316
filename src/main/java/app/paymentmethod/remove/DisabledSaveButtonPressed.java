/*
 * Stateless action singleton. equals accepts any instance of this class and hashCode is a
 * constant, so every instance compares and hashes alike.
 */
package app.paymentmethod.remove;

import app.action.SealedAction;

public final class DisabledSaveButtonPressed extends SealedAction {

    public static final DisabledSaveButtonPressed instance = new DisabledSaveButtonPressed();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DisabledSaveButtonPressed);
    }

    public final int hashCode() {
        return -269147213;
    }

    public final String toString() {
        return "DisabledSaveButtonPressed";
    }
}
