/*
 * Single shared PaymentMarker instance that adds no state or behaviour of its own.
 */
package app.paymentmethod.remove;

public final class NoopPlaceholder implements PaymentMarker {
    public static final NoopPlaceholder instance = new NoopPlaceholder();
}
