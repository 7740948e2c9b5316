// Stand-in for a holder of the payment logger.
package paymentlog

class PaymentLogger(@JvmField val logger: core.Logger)
