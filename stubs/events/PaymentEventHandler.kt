// Stand-in for the handler of payment events handed to the event content.
package events

open class PaymentEventHandler
