/*
 * Empty class instantiated for PaymentKind's static Companion field.
 */
package app.kind

class PaymentKindCompanion
