/*
 * Empty marker interface; implementing it tags a type without adding any methods.
 */
package app.paymentmethod.remove;

public interface PaymentMarker {}
